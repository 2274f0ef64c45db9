package com.obtanor.obtanor.api;

import com.google.gson.JsonObject;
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

    @GET("/api/getStudentAutoSearchList")
    void getStudentAutoSearchList(@Query("SearchText") String SearchText, @Query("SearchType") String SearchType, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.StudentSearchList360Response> callback);

    @POST("/api/getStudentInfo")
    void getStudentInfo(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/getAssessmentDetail360")
    void getAssessmentDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("Mode") String Mode, @Query("ExamId") String ExamId, Callback<com.obtanor.obtanor.response.AssessmentList360Response> callback);

    @GET("/api/attendanceTypeList")
    void attendanceTypeList(@Query("OrgId") String OrgId, Callback<List<com.obtanor.obtanor.response.AttendanceTypeList>> callback);

    @GET("/api/getAttendanceDetail360")
    void getAttendanceDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("AttendanceTypeId") String AttendanceTypeId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.AttendanceList360Response> callback);

    @GET("/api/getActivityandBehaviour")
    void getActivityandBehaviour(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.ActivityList360Response> callback);

    @GET("/api/getFeesDetail360")
    void getFeesDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<com.obtanor.obtanor.response.FeesList360Response> callback);

    @GET("/api/getLibraryDetails360")
    void getLibraryDetails360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.LibraryList360Response> callback);

    @GET("/api/getAlertDetails360")
    void getAlertDetails360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.AlertList360Response> callback);

    @GET("/api/getEmployeeTimeTablev2")
    void getEmployeeTimeTablev2(@Query("EmployeeId") long EmployeeId, @Query("OrgId") long OrgId, @Query("BatchId") long BatchId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTableResponse> callback);

    @GET("/api/getEmployeeListv2")
    void getEmployeeListv2(@Query("IsActive") String IsActive, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("DepartmentId") long DepartmentId, @Query("ApiKey") String apiKey, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.circular_new.GetEmployeeListResponsev2> callback);

    @GET("/api/getDivisionList")
    void getDivisionList(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("ApiKey") String apiKey, @Query("UserId") long UserId, @Query("UserSourceId") long UserSourceId, Callback<com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse> callback);

    @GET("/api/getMyTimeTableStudentWisev2")
    void getMyTimeTableStudentWisev2(@Query("ClassDivisionId") long ClassDivisionId, @Query("OrgId") long OrgId, @Query("BatchId") long BatchId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.studentTimeTable.StudentTimeTableDivisionWiseResponse> callback);

    // ---- Employee 360, employee attendance, leave listing (issue 6)

    // ---- Gate passes (issue 7)

    @GET("/api/getHostelDropdownList")
    void getHostelDropdownList(@Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("UserId") String UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.HostelDropdownListResponse> callback);

    @GET("/api/getHostelDropDownList")
    void getHostelDropDownList(@Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.StudentHostelDropDownListResponse> callback);

    @GET("/api/getHostelGatePassReason")
    void getHostelGatePassReason(@Query("OrgGroupId") long OrgGroupId, @Query("HostelId") long HostelId, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.HostelGatePassReasonResponse> callback);

    @GET("/api/getOrganisationList")
    void getOrganisationList(@Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, Callback<List<com.obtanor.obtanor.response.circular_new.OrganisationListResponse>> callback);

    @GET("/api/getDivisionListv2")
    void getDivisionListv2(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("TokenKey") String TokenKey, @Query("UserId") long UserId, @Query("UserSourceId") long UserSourceId, @Query("BatchId") long BatchId, Callback<com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse> callback);

    @GET("/api/getStudentcommonSearchlistV3")
    void getStudentcommonSearchlistV3(@Query("StudentId") long StudentId, @Query("IdNo") String IdNo, @Query("DivisionId") long DivisionId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("OrgId") String OrgId, @Query("ParentId") long ParentId, @Query("MobileNo") String MobileNo, @Query("StudentStatusId") long StudentStatusId, @Query("TokenKey") String TokenKey, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<com.obtanor.obtanor.response.StudentcommonSearchlistResponse> callback);

    @GET("/api/getvisitorlogstudentdetailget")
    void getvisitorlogstudentdetailget(@Query("StudentCode") String StudentCode, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogStudentDetailResponse> callback);

    @GET("/api/getHostelGatePassList")
    void getHostelGatePassList(@Query("ForUserId") String forUserId, @Query("OrgId") String OrgId, @Query("ReasonId") String reasonId, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("EntryModeId") String entryModeId, @Query("IdNo") String idNo, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("RoomFilterId") String roomId, @Query("HostelId") String HostelId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.HostelGatePassListResponse> callback);

    @GET("/api/deleteHostelGatePass")
    void deleteHostelGatePass(@Query("OrgGroupId") String OrgGroupId, @Query("Id") String Id, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.DeleteHostelGatePassResponse> callback);

    @GET("/api/updateHostelGatePassInTime")
    void updateHostelGatePassInTime(@Query("Id") String Id, @Query("GatePassInDate") String GatePassInDate, @Query("GatePassInTime") String GatePassInTime, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<com.obtanor.obtanor.response.UpdateHostelGatePassResponse> callback);

    @GET("/api/addEditHostelGatePass")
    void addEditHostelGatePass(@Query("OrgId") String OrgId, @Query("Id") String Id, @Query("StudentId") String StudentId, @Query("RelationshipId") String RelationshipId, @Query("Relationship") String Relationship, @Query("VisitorName") String VisitorName, @Query("VisitorMobile") String VisitorMobile, @Query("HostelGatePassReasonId") String HostelGatePassReasonId, @Query("Remark") String Remark, @Query("VisitorPhoto") String VisitorPhoto, @Query("GatePassDate") String GatePassDate, @Query("GatePassTime") String GatePassTime, @Query("GatePassInDate") String GatePassInDate, @Query("GatePassInTime") String GatePassInTime, @Query("EntryModeStatusId") String EntryModeStatusId, @Query("HostelId") String HostelId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.CreateHostelGatePassResponse> callback);

    @GET("/api/getvisitorlogaddv3")
    void getvisitorlogaddv3(@Query("VisitorId") String VisitorId, @Query("VisitorName") String VisitorName, @Query("VisitorLogTypeId") String visitorLogTypeId, @Query("WhomToMeetName") String WhomToMeetName, @Query("NoOfVisitor") String NoOfVisitor, @Query("InTime") String InTime, @Query("OutTime") String OutTime, @Query("VisitorPhoto") String VisitorPhoto, @Query("VisitDate") String VisitDate, @Query("Remark") String Remark, @Query("VisitorContactNumber") String VisitorContactNumber, @Query("PurposeOfVisit") String PurposeOfVisit, @Query("StudentId") String StudentId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("UserId") long UserId, @Query("Otp") String otp, @Query("OTPId") String OTPId, @Query("AuthKey") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    @GET("/api/getEmployeecommonsearchlist")
    void getEmployeecommonsearchlist(@Query("OrgId") String OrgId, @Query("Code") String Code, @Query("DepartmentId") String DepartmentId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("MobileNo") String MobileNo, @Query("DesignationId") String DesignationId, @Query("EmployeeStatusId") String EmployeeStatusId, @Query("TokenKey") String TokenKey, Callback<com.obtanor.obtanor.response.EmployeecommonSearchlistResponse> callback);

    @GET("/api/getVisitorOtpv2")
    void getVisitorOtpv2(@Query("ContactNo") String contactNo, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("OrgId") String OrgId, @Query("UserSourceTypeId") String UserSourceTypeId, @Query("UserSourceId") String UserSourceId, @Query("Organization") String Organization, @Query("VisitorName") String VisitorName, @Query("NoOfVisitor") String NoOfVisitor, @Query("PurposeOfVisit") String PurposeOfVisit, @Query("WhomToMeetName") String WhomToMeetName, @Query("VisitDate") String VisitDate, @Query("InTime") String InTime, @Query("OutTime") String OutTime, @Query("VisitorContactNumber") String VisitorContactNumber, @Query("Remark") String Remark, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.GetVisitorOtpResponse> callback);

    @GET("/api/getVisitorLogGetV2")
    void getVisitorLogGetV2(@Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, @Query("VisitorTypeFilter") String visitorTypeFilter, Callback<com.obtanor.obtanor.response.VisitorGetListResponse> callback);

    @GET("/api/getvisitorlogdelete")
    void getvisitorlogdelete(@Query("VisitorId") String VisitorId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    @GET("/api/getvisitorlogouttimeget")
    void getvisitorlogouttimeget(@Query("OutTime") String OutTime, @Query("VisitorId") String VisitorId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("AuthKey") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    // ---- Fees (issue 8)

    // ---- Leaves, attendance, events (issue 9)

    // ---- Tasks, homework, assignments, lesson plans (issue 10)

}
