package com.obtanor.obtanor.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.obtanor.obtanor.response.AddAssignmentRemarkResponse;
import com.obtanor.obtanor.response.AssignmentAttachmentListResponse;
import com.obtanor.obtanor.response.AssignmentAttachments_Table;
import com.obtanor.obtanor.response.AssignmentList_Table;
import com.obtanor.obtanor.response.ClassWorkStatusResponse;
import com.obtanor.obtanor.response.ClassWorkViewResponse;
import com.obtanor.obtanor.response.DeleteTaskAttachmentResponse;
import com.obtanor.obtanor.response.EmployeecommonSearchlistResponse;
import com.obtanor.obtanor.response.GetTaskAttachmentResponse;
import com.obtanor.obtanor.response.HomeworkAttachments_Table;
import com.obtanor.obtanor.response.Homework_Final_Table;
import com.obtanor.obtanor.response.StudentHomeworkAttachmentListResponse;
import com.obtanor.obtanor.response.StudentcommonSearchlistResponse;
import com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.obtanor.response.circular_new.OrganisationListResponse;
import com.obtanor.obtanor.response.lessonPlan.GetLessonPlanListResponse;
import com.obtanor.obtanor.response.lessonPlan.GetSubjectListResponse;
import com.obtanor.obtanor.response.myTask.CreateAssigneeTaskResponse;
import com.obtanor.obtanor.response.Get_Host_URL_Response_Table;
import com.obtanor.obtanor.response.myLeave.ConfigrationList;
import com.obtanor.obtanor.response.CheckVersion;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The school's web API (Retrofit 1). Each method has a path of its own, "/api/" + its name;
 * the parameters travel as query parameters named as the server's fields, a JsonObject as the body.
 */
public interface WebApi {

    // ---- Home (issue 3)

    @GET("/api/configurationlist")
    void configurationlist(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("ApiSecret") String apiSecret, @Query("UserId") String UserId, Callback<ConfigrationList> callback);

    @GET("/api/get_Host_URL")
    void get_Host_URL(@Query("OrgGroupId") String OrgGroupId, Callback<Get_Host_URL_Response_Table> callback);

    @GET("/api/get_Check_Version")
    void get_Check_Version(@Query("AppType") int appType, @Query("OrgGroupId") long OrgGroupId, @Query("VersionName") String versionName, Callback<CheckVersion> callback);

    @POST("/api/addActivityLog")
    void addActivityLog(@Body JsonObject body, Callback<JsonObject> callback);

    // ---- Home-area screens (issue 4)

    // ---- Student 360 and timetables (issue 5)

    // ---- Employee 360, employee attendance, leave listing (issue 6)

    // ---- Gate passes (issue 7)

    // ---- Fees (issue 8)

    // ---- Leaves, attendance, events (issue 9)

    // ---- Tasks, homework, assignments, lesson plans (issue 10)

    @GET("/api/gettaskattachment")
    void gettaskattachment(@Query("TaskId") long TaskId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<GetTaskAttachmentResponse>> callback);

    @GET("/api/getOrganisationList")
    void getOrganisationList(@Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, Callback<List<OrganisationListResponse>> callback);

    @GET("/api/getStudentcommonSearchlistV3")
    void getStudentcommonSearchlistV3(@Query("StudentId") long StudentId, @Query("IdNo") String IdNo, @Query("DivisionId") long DivisionId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("OrgId") String OrgId, @Query("ParentId") long ParentId, @Query("MobileNo") String MobileNo, @Query("StudentStatusId") long StudentStatusId, @Query("TokenKey") String TokenKey, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<StudentcommonSearchlistResponse> callback);

    @GET("/api/getEmployeecommonsearchlist")
    void getEmployeecommonsearchlist(@Query("OrgId") String OrgId, @Query("Code") String Code, @Query("DepartmentId") String DepartmentId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("MobileNo") String MobileNo, @Query("DesignationId") String DesignationId, @Query("EmployeeStatusId") String EmployeeStatusId, @Query("TokenKey") String TokenKey, Callback<EmployeecommonSearchlistResponse> callback);

    @GET("/api/getDivisionListv2")
    void getDivisionListv2(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("TokenKey") String TokenKey, @Query("UserId") long UserId, @Query("UserSourceId") long UserSourceId, @Query("BatchId") long BatchId, Callback<GetClassDivisionListResponse> callback);

    @GET("/api/createAssignTaskv3")
    void createAssignTaskv3(@Query("AssignedTaskId") long AssignedTaskId, @Query("AssignedBySourceId") String AssignedBySourceId, @Query("AssignedBySourceTypeId") long AssignedBySourceTypeId, @Query("DueDate") String DueDate, @Query("IsClosed") boolean IsClosed, @Query("IsCompleted") boolean IsCompleted, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("Remark") String Remark, @Query("StartDate") String StartDate, @Query("UserId") long UserId, @Query("IsMultipleId") boolean IsMultipleId, @Query("BatchId") String BatchId, @Query("UniqueText") String UniqueText, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<CreateAssigneeTaskResponse> callback);

    @POST("/api/deletetaskattachment")
    void deletetaskattachment(@Body JsonArray body, Callback<DeleteTaskAttachmentResponse> callback);

    @GET("/api/ClassworkViewGet")
    void ClassworkViewGet(@Query("AcademicId") String AcademicId, @Query("ClassworkId") String ClassworkId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, Callback<ClassWorkStatusResponse> callback);

    @GET("/api/ClassworkViewAdd")
    void ClassworkViewAdd(@Query("AcademicId") String AcademicId, @Query("ClassworkId") String ClassworkId, @Query("UserId") String UserId, Callback<ClassWorkViewResponse> callback);

    @GET("/api/getHomeworkListV6")
    void getHomeworkListV6(@Query("BatchId") String BatchId, @Query("Date") String Date, @Query("SubjectId") String SubjectId, @Query("UserSourceId") String UserSourceId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<Homework_Final_Table>> callback);

    @GET("/api/getHomeworkAttachmentListv3")
    void getHomeworkAttachmentListv3(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("ClassworkId") String ClassworkId, Callback<List<HomeworkAttachments_Table>> callback);

    @GET("/api/getstudentclassworkhomeworksumittedlist")
    void getstudentclassworkhomeworksumittedlist(@Query("ClassworkId") long ClassworkId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgGroupBatchId") long OrgGroupBatchId, @Query("AcademicId") long AcademicId, @Query("UserId") long UserId, Callback<List<StudentHomeworkAttachmentListResponse>> callback);

    @GET("/api/assignmentviewadd")
    void assignmentviewadd(@Query("AssignmentId") String AssignmentId, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<ClassWorkViewResponse> callback);

    @GET("/api/getAssignmentListV5")
    void getAssignmentListV5(@Query("BatchId") String BatchId, @Query("FromDate") String FromDate, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("MaxId") String MaxId, @Query("SearchTitle") String SearchTitle, @Query("ToDate") String ToDate, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<List<AssignmentList_Table>> callback);

    @GET("/api/getAssignmentAttachmentListv3")
    void getAssignmentAttachmentListv3(@Query("OrgId") String OrgId, @Query("AssignmentId") String AssignmentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgGroupId") String OrgGroupId, Callback<List<AssignmentAttachments_Table>> callback);

    @GET("/api/addAssignmentRemark")
    void addAssignmentRemark(@Query("AssignmentId") long AssignmentId, @Query("Remark") String Remark, @Query("UserId") long UserId, @Query("SourceTypeId") long SourceTypeId, @Query("SourceId") long SourceId, Callback<AddAssignmentRemarkResponse> callback);

    @GET("/api/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(@Query("AssignmentId") long AssignmentId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgGroupBatchId") long OrgGroupBatchId, @Query("UserSourceTypeId") long UserSourceTypeId, @Query("UserSourceId") long UserSourceId, Callback<List<AssignmentAttachmentListResponse>> callback);

    @GET("/api/getSubjectList")
    void getSubjectList(@Query("AcademicId") long AcademicId, @Query("OrgGroupId") long OrgGroupId, @Query("ApiKey") String ApiKey, @Query("UserId") long UserId, Callback<GetSubjectListResponse> callback);

    @GET("/api/getLessonPlanListv3")
    void getLessonPlanListv3(@Query("AcademicId") long AcademicId, @Query("BatchId") long BatchId, @Query("DivisionId") long DivisionId, @Query("OrgGroupId") long OrgGroupId, @Query("SubjectId") long SubjectId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate, @Query("LessonStatus") int LessonStatus, @Query("ApiKey") String ApiKey, @Query("UserId") long UserId, Callback<GetLessonPlanListResponse> callback);

}
