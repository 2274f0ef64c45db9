/*
 * Declares the school server's endpoints for Retrofit 1, which builds the implementation from the
 * annotations. Each method returns void and takes a Callback last, so the request runs
 * asynchronously and its reply or failure arrives only through that callback. GET methods carry
 * every argument in the query string, URL-encoded, with long, int and boolean values written as
 * text; a null String argument is left out of the URL, while a primitive is always sent. POST
 * methods send a JsonObject or JsonArray body written as JSON by the converter. The same ids
 * (OrgGroupId, OrgId, UserId, batch ids) are typed long in some methods and String in others, so
 * each caller converts to the type that method declares.
 */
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

    // ---- Home

    @GET("/api/configurationlist")
    void configurationlist(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("ApiSecret") String apiSecret, @Query("UserId") String UserId, Callback<ConfigrationList> callback);

    /**
     * Only OrgGroupId is sent, and here it is a String, while configurationlist and
     * get_Check_Version take it as long; a caller holding a number converts it first, so 12
     * becomes "12".
     */
    @GET("/api/get_Host_URL")
    void get_Host_URL(@Query("OrgGroupId") String OrgGroupId, Callback<Get_Host_URL_Response_Table> callback);

    /**
     * AppType is an int and VersionName is text. A null versionName is dropped from the URL, so
     * the server then receives no VersionName parameter at all.
     */
    @GET("/api/get_Check_Version")
    void get_Check_Version(@Query("AppType") int appType, @Query("OrgGroupId") long OrgGroupId, @Query("VersionName") String versionName, Callback<CheckVersion> callback);

    /**
     * A POST whose JsonObject body the converter writes as JSON; the reply comes back untyped as a
     * JsonObject, so the caller reads its fields by name.
     */
    @POST("/api/addActivityLog")
    void addActivityLog(@Body JsonObject body, Callback<JsonObject> callback);

    // ---- Home-area screens

    @GET("/api/getDepartmentListv3")
    void getDepartmentListv3(@Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, Callback<List<com.obtanor.obtanor.response.circular_new.DepartmentListResponse>> callback);

    /**
     * Only ids and ApiKey are sent, all in the query string of a GET; every id is a long, so each
     * is always present, 0 included, and the reply is mapped into UploadPhotoListResponse.
     */
    @GET("/api/uploadPhotov2")
    void uploadPhotov2(@Query("BatchId") long BatchId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("SourceId") long SourceId, @Query("SourceTypeId") long SourceTypeId, @Query("ApiKey") String apiKey, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.UploadPhotoListResponse> callback);

    /**
     * The whole list goes as one JsonObject body in a POST, so unlike the query-string calls its
     * size is not bounded by the URL; the reply is a raw JsonObject.
     */
    @POST("/api/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * Sends just two longs, Id and SourceTypeId, and nothing else; the reply is typed
     * DeleteStudentEmpoyeePhotoResponse.
     */
    @GET("/api/deleteStudentEmployeePhoto")
    void deleteStudentEmployeePhoto(@Query("Id") long Id, @Query("SourceTypeId") long SourceTypeId, Callback<com.obtanor.obtanor.response.DeleteStudentEmpoyeePhotoResponse> callback);

    /**
     * The ids are long and ApiPassword is text; the reply comes from the vts response package,
     * like that of getTrackMyBus.
     */
    @GET("/api/getVTSVender")
    void getVTSVender(@Query("OrgGroupId") long OrgGroupId, @Query("ApiPassword") String apiPassword, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.vts.GetVtsVenderResponse> callback);

    /**
     * Sends the batch group, the group and the user's source id besides the user; each long is
     * written in decimal, so 42 goes as "42".
     */
    @GET("/api/getTrackMyBus")
    void getTrackMyBus(@Query("OrgGroupBatchId") long OrgGroupBatchId, @Query("OrgGroupId") long OrgGroupId, @Query("UserSourceId") long UserSourceId, @Query("ApiPassword") String apiPassword, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.vts.GetTrackMyBusResponse> callback);

    /**
     * Every id here is a String, unlike getYouTubeVideoList, which takes the ids as long; any null
     * id is dropped from the URL instead of being sent empty.
     */
    @GET("/api/getYoutubeVideo")
    void getYoutubeVideo(@Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("OrgId") String OrgId, @Query("UserSourceTypeId") String UserSourceTypeId, @Query("UserSourceId") String UserSourceId, @Query("ApiSecret") String apiSecret, Callback<com.obtanor.obtanor.response.youtube.YoutubeVideoResponse> callback);

    /**
     * A separate path from getYoutubeVideo, with no OrgGroupId and with long ids that are always
     * sent; its reply type is GetYoutubeListResponse.
     */
    @GET("/api/getYouTubeVideoList")
    void getYouTubeVideoList(@Query("OrgId") long OrgId, @Query("ApiSecret") String apiSecret, @Query("UserSourceTypeId") long UserSourceTypeId, @Query("UserSourceId") long UserSourceId, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.youtube.GetYoutubeListResponse> callback);

    /**
     * The query names key, part, playlistId and maxResults are lower-case, unlike the capitalised
     * names elsewhere. maxResults is a String here, so the caller formats the number itself.
     */
    @GET("/api/getPlayListVideos")
    void getPlayListVideos(@Query("key") String key, @Query("part") String part, @Query("playlistId") String playlistId, @Query("maxResults") String maxResults, Callback<com.obtanor.obtanor.response.youtube.YoutubePlayListGetDataResponse> callback);

    /**
     * The same four-parameter shape as getPlayListVideos, with id in place of playlistId. The id
     * value is URL-encoded as one string, so commas or spaces inside it are escaped.
     */
    @GET("/api/getYoutubeVideosById")
    void getYoutubeVideosById(@Query("key") String key, @Query("part") String part, @Query("id") String id, @Query("maxResults") String maxResults, Callback<com.obtanor.obtanor.response.youtube.YoutubeGetDataByIdResponse> callback);

    /**
     * maxResults is an int here, unlike the two calls above, so it is always sent. A null
     * pageToken or type is left out of the URL.
     */
    @GET("/api/getYoutubeVideos1")
    void getYoutubeVideos1(@Query("key") String key, @Query("channelId") String channelId, @Query("part") String part, @Query("order") String order, @Query("maxResults") int maxResults, @Query("type") String type, @Query("pageToken") String pageToken, Callback<com.obtanor.obtanor.response.youtube.YoutubeGetDataResponse> callback);

    /**
     * Mixes types: OrgId, OrgGroupId, PhotoCategoryId and OrgGroupBatchId are Strings, BatchId and
     * the source ids long, PageNo an int, and IsAdmin a boolean sent as "true" or "false". The
     * reply is a bare JSON list.
     */
    @GET("/api/getGalleryListv4")
    void getGalleryListv4(@Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("PhotoCategoryId") String photoCategoryId, @Query("BatchId") long BatchId, @Query("PageNo") int pageNo, @Query("SourceId") long SourceId, @Query("UserSourceTypeId") long UserSourceTypeId, @Query("IsAdmin") boolean isAdmin, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<com.obtanor.obtanor.response.GalleryData_Table>> callback);

    /**
     * All four ids are Strings. The reply is a bare JSON array mapped straight into
     * GalleryDetail_Table items, so an empty array gives an empty list.
     */
    @GET("/api/getGalleryDetailListV3")
    void getGalleryDetailListV3(@Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, @Query("GalleryId") String GalleryId, Callback<List<com.obtanor.obtanor.response.GalleryDetail_Table>> callback);

    /**
     * The path is sent with its capital C as written. The reply reuses ClassWorkViewResponse, the
     * same type that ClassworkViewAdd and assignmentviewadd receive.
     */
    @GET("/api/CircularViewAdd")
    void CircularViewAdd(@Query("CircularId") String CircularId, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<com.obtanor.obtanor.response.ClassWorkViewResponse> callback);

    /**
     * FromDate and ToDate are plain Strings, so the caller sets their format, for instance the
     * "yyyy-MM-dd" that Methods.convertDateFormat produces from "dd/MM/yyyy". A null SearchText or
     * CircularTypeId is dropped from the URL.
     */
    @GET("/api/getCircularListV3")
    void getCircularListV3(@Query("FromDate") String FromDate, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("CircularTypeId") String circularTypeId, @Query("SearchText") String searchText, @Query("ToDate") String ToDate, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<List<com.obtanor.obtanor.response.CircularData_Table>> callback);

    /**
     * Asks for the attachments of one CircularId within a group and batch group; the reply is a
     * bare list of CircularAttachments_Table.
     */
    @GET("/api/getCircularAttachmentListv3")
    void getCircularAttachmentListv3(@Query("OrgGroupId") String OrgGroupId, @Query("CircularId") String CircularId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<com.obtanor.obtanor.response.CircularAttachments_Table>> callback);

    /**
     * Sends no OrgId or OrgGroupId; the list is selected by the batch group, the user's three ids
     * and ApiKey.
     */
    @GET("/api/getQueryListV3")
    void getQueryListV3(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, @Query("ApiKey") String apiKey, Callback<List<com.obtanor.obtanor.response.QueryListResponse_Table>> callback);

    /**
     * The wire name here is SourceTypeId, where getQueryListV3 uses UserSourceTypeId. Query names
     * are sent exactly as annotated, so the two are not interchangeable.
     */
    @GET("/api/getQueryCategoryv3")
    void getQueryCategoryv3(@Query("OrgId") String OrgId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserSourceId") String UserSourceId, @Query("SourceTypeId") String SourceTypeId, @Query("ApiKey") String apiKey, Callback<List<com.obtanor.obtanor.response.QueryCategoryRespo_Table>> callback);

    /**
     * A POST carrying the whole query as a JsonObject body; the reply is a raw JsonObject read by
     * field name.
     */
    @POST("/api/addQuery")
    void addQuery(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * Five String ids; the reply is one DigitalFormEmployeeListResponse object rather than the
     * bare list that the gallery and circular calls receive.
     */
    @GET("/api/getEmployeeDigitalFormList")
    void getEmployeeDigitalFormList(@Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<com.obtanor.obtanor.response.DigitalFormEmployeeListResponse> callback);

    // ---- Student 360 and timetables

    @GET("/api/getStudentAutoSearchList")
    void getStudentAutoSearchList(@Query("SearchText") String SearchText, @Query("SearchType") String SearchType, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.StudentSearchList360Response> callback);

    /**
     * A POST despite its name: the request travels as a JsonObject body and the reply is an
     * untyped JsonObject.
     */
    @POST("/api/getStudentInfo")
    void getStudentInfo(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * Besides the student and batch ids it sends Mode and ExamId; as Strings, either can be left
     * out by passing null.
     */
    @GET("/api/getAssessmentDetail360")
    void getAssessmentDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("Mode") String Mode, @Query("ExamId") String ExamId, Callback<com.obtanor.obtanor.response.AssessmentList360Response> callback);

    /**
     * Needs only OrgId; the reply is a bare list of AttendanceTypeList items.
     */
    @GET("/api/attendanceTypeList")
    void attendanceTypeList(@Query("OrgId") String OrgId, Callback<List<com.obtanor.obtanor.response.AttendanceTypeList>> callback);

    /**
     * ApiKey comes last here but earlier in other 360 calls. Parameter order only changes where a
     * value appears in the URL, not the name the server reads.
     */
    @GET("/api/getAttendanceDetail360")
    void getAttendanceDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("AttendanceTypeId") String AttendanceTypeId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.AttendanceList360Response> callback);

    /**
     * Takes the same student, batch and org ids as the other 360 calls, with no mode or type
     * filter; the reply is ActivityList360Response.
     */
    @GET("/api/getActivityandBehaviour")
    void getActivityandBehaviour(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.ActivityList360Response> callback);

    /**
     * Sends the same seven values as the assessment call minus Mode and ExamId; the reply is
     * FeesList360Response.
     */
    @GET("/api/getFeesDetail360")
    void getFeesDetail360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<com.obtanor.obtanor.response.FeesList360Response> callback);

    /**
     * ApiKey is placed last; the reply is LibraryList360Response.
     */
    @GET("/api/getLibraryDetails360")
    void getLibraryDetails360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.LibraryList360Response> callback);

    /**
     * The same parameter list as getLibraryDetails360, sent to its own path; the reply is
     * AlertList360Response.
     */
    @GET("/api/getAlertDetails360")
    void getAlertDetails360(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("StudentId") String StudentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.AlertList360Response> callback);

    /**
     * All ids are long, so each is always sent, 0 as "0"; only null Strings such as ApiKey can be
     * omitted.
     */
    @GET("/api/getEmployeeTimeTablev2")
    void getEmployeeTimeTablev2(@Query("EmployeeId") long EmployeeId, @Query("OrgId") long OrgId, @Query("BatchId") long BatchId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.employeetimetable.EmployeeTimeTableResponse> callback);

    /**
     * IsActive is a String, not a boolean, so the caller supplies the exact text; DepartmentId and
     * the other ids are longs.
     */
    @GET("/api/getEmployeeListv2")
    void getEmployeeListv2(@Query("IsActive") String IsActive, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("DepartmentId") long DepartmentId, @Query("ApiKey") String apiKey, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.circular_new.GetEmployeeListResponsev2> callback);

    /**
     * Returns class divisions for a user source. getDivisionListv2 sends TokenKey in place of
     * ApiKey and adds BatchId.
     */
    @GET("/api/getDivisionList")
    void getDivisionList(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("ApiKey") String apiKey, @Query("UserId") long UserId, @Query("UserSourceId") long UserSourceId, Callback<com.obtanor.obtanor.response.circular_new.GetClassDivisionListResponse> callback);

    /**
     * Asks for the timetable of one ClassDivisionId for an org and batch, with all ids long.
     */
    @GET("/api/getMyTimeTableStudentWisev2")
    void getMyTimeTableStudentWisev2(@Query("ClassDivisionId") long ClassDivisionId, @Query("OrgId") long OrgId, @Query("BatchId") long BatchId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiKey") String apiKey, Callback<com.obtanor.obtanor.response.studentTimeTable.StudentTimeTableDivisionWiseResponse> callback);

    // ---- Employee 360, employee attendance, leave listing

    @GET("/api/getemployeeautosearch")
    void getemployeeautosearch(@Query("SearchText") String searchText, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.GetEmployeeAutoSearchResponse> callback);

    /**
     * The org id goes out as OrganizationId in every getEmployee360 call, where the student 360
     * calls use OrgId.
     */
    @GET("/api/getEmployee360fullDetails")
    void getEmployee360fullDetails(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.Employee360FullDetailResponse> callback);

    /**
     * Adds BatchId to the employee ids. The path keeps its mixed case, with "attendancedetails" in
     * lower case, exactly as written.
     */
    @GET("/api/getEmployee360attendancedetails")
    void getEmployee360attendancedetails(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("BatchId") String BatchId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.Employee360AttendanceDetailResponse> callback);

    /**
     * Returns OrgGroupBatchListResponseNew. getCommonOrgGroupBatchList sends the same three
     * parameters to another path and is mapped into OrgGroupBatchListResponse.
     */
    @GET("/api/getOrgGroupBatchList")
    void getOrgGroupBatchList(@Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.OrgGroupBatchListResponseNew> callback);

    /**
     * Like getEmployee360fullDetails with BatchId appended after UserId; the reply is
     * Employee360AppraisalDetailResponse.
     */
    @GET("/api/getEmployee360AppraisalDetail")
    void getEmployee360AppraisalDetail(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("BatchId") String BatchId, Callback<com.obtanor.obtanor.response.Employee360AppraisalDetailResponse> callback);

    /**
     * Sends no BatchId, unlike the appraisal and conduct calls; the reply is
     * Employee360TaskAssignedDetailResponse.
     */
    @GET("/api/getEmployee360taskassigneddetail")
    void getEmployee360taskassigneddetail(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.Employee360TaskAssignedDetailResponse> callback);

    /**
     * The same parameters as the appraisal call, sent to its own path; the reply is
     * Employee360ConductEntryDetailResponse.
     */
    @GET("/api/getEmployee360ConductEntryDetail")
    void getEmployee360ConductEntryDetail(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, @Query("BatchId") String BatchId, Callback<com.obtanor.obtanor.response.Employee360ConductEntryDetailResponse> callback);

    /**
     * Takes no year; getEmployee360payrolldetail below sends the same ids plus YearId.
     */
    @GET("/api/getEmployee360PayrollYear")
    void getEmployee360PayrollYear(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.Employee360PayrollYearResponse> callback);

    /**
     * YearId is a String placed between OrgGroupId and ApiKey; a null YearId is dropped from the
     * URL.
     */
    @GET("/api/getEmployee360payrolldetail")
    void getEmployee360payrolldetail(@Query("EmployeeId") String EmployeeId, @Query("OrganizationId") String OrganizationId, @Query("OrgGroupId") String OrgGroupId, @Query("YearId") String YearId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.Employee360PayrollDetailResponse> callback);

    /**
     * Sends only BatchId and AcademicId; the reply is a bare list of StudentAttendanceMonth_Table.
     */
    @GET("/api/getStudentsAttendanceMonthWise1")
    void getStudentsAttendanceMonthWise1(@Query("BatchId") String BatchId, @Query("AcademicId") String AcademicId, Callback<List<com.obtanor.obtanor.response.StudentAttendanceMonth_Table>> callback);

    /**
     * ForMonth and ForYear are Strings, so their format and padding are the caller's choice; the
     * text is sent as given, URL-encoded.
     */
    @GET("/api/getEmployeeAttendance")
    void getEmployeeAttendance(@Query("BatchId") String BatchId, @Query("ForMonth") String ForMonth, @Query("ForYear") String ForYear, @Query("UserSourceId") String UserSourceId, Callback<com.obtanor.obtanor.response.EmployeeAttendanceSummaryListResponse> callback);

    /**
     * Three String ids; the reply is a bare list of LeaveListResponse.
     */
    @GET("/api/getLeaveList")
    void getLeaveList(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("UserSourceId") String UserSourceId, Callback<List<com.obtanor.obtanor.response.LeaveListResponse>> callback);

    /**
     * A state change sent as a GET: LeaveStatusId, LeaveRemark and ApprovedBy all travel in the
     * query string, and a null remark is omitted rather than sent empty.
     */
    @GET("/api/getLeaveApproveReject")
    void getLeaveApproveReject(@Query("OrgId") String OrgId, @Query("BatchId") String BatchId, @Query("LeaveId") String LeaveId, @Query("LeaveRemark") String LeaveRemark, @Query("LeaveStatusId") String LeaveStatusId, @Query("ApprovedBy") String ApprovedBy, Callback<com.obtanor.obtanor.response.ApproveRejectedRequestResponse> callback);

    /**
     * Takes OrgId, OrgGroupId and UserId; the reply is GetEmployeeDropdownList.
     */
    @GET("/api/getEmployeeDropdownList")
    void getEmployeeDropdownList(@Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.GetEmployeeDropdownList> callback);

    /**
     * AttendanceDate is a String in whatever format the caller builds; DepartmentId is also text.
     */
    @GET("/api/getEmployeeRegister")
    void getEmployeeRegister(@Query("OrgId") String OrgId, @Query("DepartmentId") String DepartmentId, @Query("AttendanceDate") String AttendanceDate, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.GetEmployeeRegister> callback);

    // ---- Gate passes

    @GET("/api/getHostelDropdownList")
    void getHostelDropdownList(@Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("UserId") String UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.HostelDropdownListResponse> callback);

    /**
     * The path differs from getHostelDropdownList only by the capital D, and this call drops OrgId
     * and has its own reply type, so each caller picks one by its method name.
     */
    @GET("/api/getHostelDropDownList")
    void getHostelDropDownList(@Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.StudentHostelDropDownListResponse> callback);

    /**
     * Sends HostelId with the group and user, all long; the reply is HostelGatePassReasonResponse.
     */
    @GET("/api/getHostelGatePassReason")
    void getHostelGatePassReason(@Query("OrgGroupId") long OrgGroupId, @Query("HostelId") long HostelId, @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.HostelGatePassReasonResponse> callback);

    /**
     * StudentCode is text and the ids are long; the token's wire name here is ApiToken.
     */
    @GET("/api/getvisitorlogstudentdetailget")
    void getvisitorlogstudentdetailget(@Query("StudentCode") String StudentCode, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogStudentDetailResponse> callback);

    @GET("/api/getHostelGatePassList")
    void getHostelGatePassList(@Query("ForUserId") String forUserId, @Query("OrgId") String OrgId, @Query("ReasonId") String reasonId, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("EntryModeId") String entryModeId, @Query("IdNo") String idNo, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("RoomFilterId") String roomId, @Query("HostelId") String HostelId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.HostelGatePassListResponse> callback);

    /**
     * Sends the pass Id with OrgGroupId and UserId; the reply is DeleteHostelGatePassResponse.
     */
    @GET("/api/deleteHostelGatePass")
    void deleteHostelGatePass(@Query("OrgGroupId") String OrgGroupId, @Query("Id") String Id, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.DeleteHostelGatePassResponse> callback);

    /**
     * The date and time go as separate Strings. A time picked as "hh:mm a" can be brought to
     * "HH:mm:ss" by Methods.convertTimeForServer, so "04:30 PM" becomes "16:30:00".
     */
    @GET("/api/updateHostelGatePassInTime")
    void updateHostelGatePassInTime(@Query("Id") String Id, @Query("GatePassInDate") String GatePassInDate, @Query("GatePassInTime") String GatePassInTime, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<com.obtanor.obtanor.response.UpdateHostelGatePassResponse> callback);

    /**
     * Every field, VisitorPhoto included, travels in the query string of a GET and is URL-encoded
     * one by one; a null field is left out of the URL.
     */
    @GET("/api/addEditHostelGatePass")
    void addEditHostelGatePass(@Query("OrgId") String OrgId, @Query("Id") String Id, @Query("StudentId") String StudentId, @Query("RelationshipId") String RelationshipId, @Query("Relationship") String Relationship, @Query("VisitorName") String VisitorName, @Query("VisitorMobile") String VisitorMobile, @Query("HostelGatePassReasonId") String HostelGatePassReasonId, @Query("Remark") String Remark, @Query("VisitorPhoto") String VisitorPhoto, @Query("GatePassDate") String GatePassDate, @Query("GatePassTime") String GatePassTime, @Query("GatePassInDate") String GatePassInDate, @Query("GatePassInTime") String GatePassInTime, @Query("EntryModeStatusId") String EntryModeStatusId, @Query("HostelId") String HostelId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.CreateHostelGatePassResponse> callback);

    /**
     * The Java parameter apiToken goes out as AuthKey, and otp goes out as Otp beside OTPId. The
     * ids OrgGroupId, OrgId and UserId are longs and always sent.
     */
    @GET("/api/getvisitorlogaddv3")
    void getvisitorlogaddv3(@Query("VisitorId") String VisitorId, @Query("VisitorName") String VisitorName, @Query("VisitorLogTypeId") String visitorLogTypeId, @Query("WhomToMeetName") String WhomToMeetName, @Query("NoOfVisitor") String NoOfVisitor, @Query("InTime") String InTime, @Query("OutTime") String OutTime, @Query("VisitorPhoto") String VisitorPhoto, @Query("VisitDate") String VisitDate, @Query("Remark") String Remark, @Query("VisitorContactNumber") String VisitorContactNumber, @Query("PurposeOfVisit") String PurposeOfVisit, @Query("StudentId") String StudentId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("UserId") long UserId, @Query("Otp") String otp, @Query("OTPId") String OTPId, @Query("AuthKey") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    /**
     * All values are Strings, among them many of the visitor fields that getvisitorlogaddv3 also
     * sends, plus ContactNo and Organization; the reply is GetVisitorOtpResponse.
     */
    @GET("/api/getVisitorOtpv2")
    void getVisitorOtpv2(@Query("ContactNo") String contactNo, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("OrgId") String OrgId, @Query("UserSourceTypeId") String UserSourceTypeId, @Query("UserSourceId") String UserSourceId, @Query("Organization") String Organization, @Query("VisitorName") String VisitorName, @Query("NoOfVisitor") String NoOfVisitor, @Query("PurposeOfVisit") String PurposeOfVisit, @Query("WhomToMeetName") String WhomToMeetName, @Query("VisitDate") String VisitDate, @Query("InTime") String InTime, @Query("OutTime") String OutTime, @Query("VisitorContactNumber") String VisitorContactNumber, @Query("Remark") String Remark, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.GetVisitorOtpResponse> callback);

    /**
     * FromDate, ToDate and VisitorTypeFilter are text and the ids long; a null filter is dropped
     * from the URL.
     */
    @GET("/api/getVisitorLogGetV2")
    void getVisitorLogGetV2(@Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, @Query("VisitorTypeFilter") String visitorTypeFilter, Callback<com.obtanor.obtanor.response.VisitorGetListResponse> callback);

    /**
     * The reply type VisitorLogDeleteResponse is shared with getvisitorlogaddv3 and
     * getvisitorlogouttimeget, so all three replies are read through one class.
     */
    @GET("/api/getvisitorlogdelete")
    void getvisitorlogdelete(@Query("VisitorId") String VisitorId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("ApiToken") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    /**
     * OutTime and VisitorId are text, the ids long, and the token goes out as AuthKey, as in
     * getvisitorlogaddv3.
     */
    @GET("/api/getvisitorlogouttimeget")
    void getvisitorlogouttimeget(@Query("OutTime") String OutTime, @Query("VisitorId") String VisitorId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, @Query("AuthKey") String apiToken, Callback<com.obtanor.obtanor.response.VisitorLogDeleteResponse> callback);

    // ---- Fees

    @GET("/api/getMyfee")
    void getMyfee(@Query("BatchId") String BatchId, @Query("DisplayMyFee") String displayMyFee, @Query("OrgGroupId") String OrgGroupId, @Query("UserSourceId") String UserSourceId, Callback<List<com.obtanor.obtanor.response.Fees>> callback);

    /**
     * Sends AcademicId, ReceiptId and Type. getFeeReceiptList sends the same values without
     * ReceiptId and is mapped into the same FeeReceiptDetailResponse.
     */
    @GET("/api/getFeeReceiptDetail")
    void getFeeReceiptDetail(@Query("AcademicId") String AcademicId, @Query("ReceiptId") String ReceiptId, @Query("Type") String type, Callback<com.obtanor.obtanor.response.FeeReceiptDetailResponse> callback);

    /**
     * Two String parameters; the reply type is shared with getFeeReceiptDetail.
     */
    @GET("/api/getFeeReceiptList")
    void getFeeReceiptList(@Query("AcademicId") String AcademicId, @Query("Type") String type, Callback<com.obtanor.obtanor.response.FeeReceiptDetailResponse> callback);

    /**
     * ReportPassword travels with the receipt and academic ids; the reply is
     * GenerateFeeReceiptResponse.
     */
    @GET("/api/generateFeeReceipt")
    void generateFeeReceipt(@Query("OrgGroupId") String OrgGroupId, @Query("AcademicId") String AcademicId, @Query("ReceiptId") String ReceiptId, @Query("ReportPassword") String reportPassword, Callback<com.obtanor.obtanor.response.GenerateFeeReceiptResponse> callback);

    /**
     * Sixteen query parameters. Param8 to Param11 and Param13 are sent under those literal names,
     * and passing null for any of them leaves it out of the URL.
     */
    @GET("/api/getfeestatusorg")
    void getfeestatusorg(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("Days") String days, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate,
                         @Query("ReportType") String ReportType, @Query("ApiKey") String apiKey, @Query("MapOrgGroupId") String MapOrgGroupId,
                         @Query("Param8") String p8, @Query("Param9") String p9, @Query("Param10") String p10, @Query("Param11") String p11,
                         @Query("NavigationPath") String NavigationPath, @Query("Param13") String p13, @Query("UserSourceId") String UserSourceId,
                         @Query("UserSourceTypeId") String UserSourceTypeId, @Query("OffFlag") String offFlag, Callback<com.obtanor.obtanor.response.FeesResponse> callback);

    /**
     * The user id goes out as LoginUserId, not UserId. Param9 and Param10 are literal names, like
     * those of getfeestatusorg.
     */
    @GET("/api/getFeeCollectionForDashboardv3")
    void getFeeCollectionForDashboardv3(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("Type") String Type, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate,
                                        @Query("ApiKey") String apiKey, @Query("LoginUserId") String loginUserId, @Query("OrgId") String OrgId,
                                        @Query("DetailId") String DetailId, @Query("Param9") String p9, @Query("Param10") String p10,
                                        Callback<com.obtanor.obtanor.response.FeesCollectionResponseForDashboard> callback);

    /**
     * Takes the same three parameters as getOrgGroupBatchList but returns
     * OrgGroupBatchListResponse.
     */
    @GET("/api/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Query("OrgGroupId") String OrgGroupId, @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.OrgGroupBatchListResponse> callback);

    /**
     * Param6 is sent under that literal name after UserId; the reply is TotalFeesResponse.
     */
    @GET("/api/getFeeTotalList")
    void getFeeTotalList(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("Days") String days, @Query("ApiKey") String apiKey, @Query("MapOrgGroupId") String MapOrgGroupId,
                         @Query("UserId") String UserId, @Query("Param6") String p6, Callback<com.obtanor.obtanor.response.TotalFeesResponse> callback);

    /**
     * Status is a String the caller sets; the reply is FeeTotalPaidDetailResponse.
     */
    @GET("/api/getFeePaidUnpaidDetail")
    void getFeePaidUnpaidDetail(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("MapOrgGroupId") String MapOrgGroupId, @Query("Status") String Status,
                                @Query("ApiKey") String apiKey, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.FeeTotalPaidDetailResponse> callback);

    /**
     * Sends OrgGroupId, BatchId and UserSourceId; the reply is typed FeeExpenseListResponse.
     */
    @GET("/api/getFeeExpenseList")
    void getFeeExpenseList(@Query("OrgGroupId") String OrgGroupId, @Query("BatchId") String BatchId, @Query("UserSourceId") String UserSourceId, Callback<com.obtanor.obtanor.response.FeeExpenseListResponse> callback);

    /**
     * Sends the same three parameters as getFeeExpenseList, but the reply stays an untyped
     * JsonObject read by field name.
     */
    @GET("/api/getFeeInvoiceList")
    void getFeeInvoiceList(@Query("OrgGroupId") String OrgGroupId, @Query("BatchId") String BatchId, @Query("UserSourceId") String UserSourceId, Callback<JsonObject> callback);

    /**
     * Returns a raw JsonObject, so the caller reads the gateway entries by field name.
     */
    @GET("/api/getPaymentGatewayList")
    void getPaymentGatewayList(@Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, Callback<JsonObject> callback);

    /**
     * Two String ids; the reply is GetTransactionListResponse.
     */
    @GET("/api/getTransactionList")
    void getTransactionList(@Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.GetTransactionListResponse> callback);

    /**
     * RefNo is a long. EncryptedUrl is sent as a query value, so its characters such as '/', ':'
     * and '?' are percent-encoded and the server receives the decoded text.
     */
    @GET("/api/updateTransactionRequest")
    void updateTransactionRequest(@Query("OrgGroupId") long OrgGroupId, @Query("RefNo") long RefNo, @Query("ApiPassword") String apiPassword, @Query("EncryptedUrl") String EncryptedUrl,
                                  @Query("UserId") long UserId, Callback<com.obtanor.obtanor.response.UpdateTransactionRequestResponse> callback);

    // ---- Leaves, attendance, events

    @GET("/api/addStudentLeaveRequestv2")
    void addStudentLeaveRequestv2(@Query("AcademicId") String AcademicId, @Query("UserId") String UserId, @Query("LeaveFromDate") String LeaveFromDate, @Query("LeaveReason") String LeaveReason, @Query("LeaveToDate") String LeaveToDate, @Query("OrgGroupId") String OrgGroupId, @Query("UniqueText") String UniqueText, @Query("TokenKey") String TokenKey, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<com.obtanor.obtanor.response.AddStudentLeaveRequestListResponse> callback);

    /**
     * Names the file by FileName and the leave by LeaveId, together with both leave dates,
     * UniqueText and the org ids.
     */
    @GET("/api/deleteStudentAttachemntv2")
    void deleteStudentAttachemntv2(@Query("FileName") String FileName, @Query("LeaveFromDate") String LeaveFromDate, @Query("LeaveId") String LeaveId, @Query("LeaveToDate") String LeaveToDate, @Query("OrgGroupId") String OrgGroupId, @Query("UniqueText") String UniqueText, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, Callback<com.obtanor.obtanor.response.DeleteStudentLeaveAttachmentResponse> callback);

    /**
     * The Java parameter ApiKey keeps the same wire name; null StatusId or LeaveTypeId filters are
     * omitted from the URL.
     */
    @GET("/api/getStudentLeaveRequest")
    void getStudentLeaveRequest(@Query("AcademicId") String AcademicId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate, @Query("ApiKey") String ApiKey, @Query("UserId") String UserId, @Query("StatusId") String StatusId, @Query("LeaveTypeId") String LeaveTypeId, Callback<com.obtanor.obtanor.response.GetStudentLeaveRequestList> callback);

    /**
     * Carries no leave id; the request identifies the leave only by AcademicId, the two dates and
     * the org ids.
     */
    @GET("/api/deleteStudentLeavev2")
    void deleteStudentLeavev2(@Query("LeaveFromDate") String LeaveFromDate, @Query("AcademicId") String AcademicId, @Query("LeaveToDate") String LeaveToDate, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, Callback<com.obtanor.obtanor.response.DeleteStudentLeaveResponse> callback);

    /**
     * Needs only OrgId; the reply is a bare list of LeaveType.
     */
    @GET("/api/getLeavetypeMaster")
    void getLeavetypeMaster(@Query("OrgId") String OrgId, Callback<List<com.obtanor.obtanor.response.LeaveType>> callback);

    /**
     * Uses StartDate and EndDate as its date names, where the other leave calls use FromDate and
     * ToDate.
     */
    @GET("/api/getStudentLeaveList")
    void getStudentLeaveList(@Query("OrgId") String OrgId, @Query("UserAcademicId") String UserAcademicId, @Query("StatusId") String StatusId, @Query("LeaveTypeId") String LeaveTypeId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("ClassDivisionId") String ClassDivisionId, @Query("StartDate") String StartDate, @Query("EndDate") String EndDate, Callback<com.obtanor.obtanor.response.StudentLeaveListResponse> callback);

    /**
     * Two long ids; the reply is a bare list of the circular_new OrganisationListResponse.
     */
    @GET("/api/getOrganisationList")
    void getOrganisationList(@Query("OrgGroupId") long OrgGroupId, @Query("UserId") long UserId, Callback<List<com.obtanor.obtanor.response.circular_new.OrganisationListResponse>> callback);

    /**
     * Sends the decision through StatusId and StatusReason, with ActionByEmployeeId and the
     * leave's two dates.
     */
    @GET("/api/studentLeaveApproveReject")
    void studentLeaveApproveReject(@Query("AcademicId") String AcademicId, @Query("StatusId") String StatusId, @Query("StatusReason") String StatusReason, @Query("ActionByEmployeeId") String ActionByEmployeeId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate, Callback<com.obtanor.obtanor.response.StudentLeaveApproveRejectResponse> callback);

    /**
     * PresentStatus is a boolean sent as "true" or "false"; TokenKey is the key's wire name here.
     */
    @GET("/api/getAttendanceFollowupList")
    void getAttendanceFollowupList(@Query("DivisionId") String DivisionId, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("BatchId") String BatchId, @Query("PresentStatus") boolean PresentStatus, @Query("AttendanceDate") String AttendanceDate, @Query("AttendanceTypeId") String AttendanceTypeId, @Query("UserId") String UserId, @Query("TokenKey") String TokenKey, Callback<com.obtanor.obtanor.response.AttendanceFollowupListResponse> callback);

    /**
     * A POST with a JsonObject body and a typed CreateAttendanceFollowupResponse reply.
     */
    @POST("/api/createAttendanceFollowup")
    void createAttendanceFollowup(@Body JsonObject body, Callback<com.obtanor.obtanor.response.CreateAttendanceFollowupResponse> callback);

    /**
     * The teacher's user id goes out as TeacherUserId and the org as LoginOrgId, not under the
     * usual names.
     */
    @GET("/api/getTakeAttendanceList")
    void getTakeAttendanceList(@Query("WorkStartDate") String WorkStartDate, @Query("AttendanceTypeId") String AttendanceTypeId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgGroupId") String OrgGroupId, @Query("LoginOrgId") String LoginOrgId, @Query("ApiKey") String ApiKey, @Query("TeacherUserId") String TeacherUserId, @Query("UserSourceId") String UserSourceId, Callback<com.obtanor.obtanor.response.attandence.TakeAttendanceListResponse> callback);

    /**
     * All values are Strings; the reply is a raw JsonObject.
     */
    @GET("/api/eventEnrollment")
    void eventEnrollment(@Query("EventScheduleId") String EventScheduleId, @Query("OrgId") String OrgId, @Query("EventEnrollmentRemark") String EventEnrollmentRemark, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<JsonObject> callback);

    /**
     * Undoes an enrollment by EventEnrollmentId rather than by EventScheduleId; the reply is a raw
     * JsonObject.
     */
    @GET("/api/eventUnEnrollment")
    void eventUnEnrollment(@Query("EventEnrollmentId") String EventEnrollmentId, @Query("OrgId") String OrgId, Callback<JsonObject> callback);

    /**
     * TokenKey carries the key; the reply is ClassAndDepartmentResponse.
     */
    @GET("/api/getAssignedClassAndDepartmentList")
    void getAssignedClassAndDepartmentList(@Query("EventScheduleId") String EventScheduleId, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("TokenKey") String TokenKey, Callback<com.obtanor.obtanor.response.ClassAndDepartmentResponse> callback);

    /**
     * Sends both ClassDivisionId and DepartmentId; a null one is dropped from the URL.
     */
    @GET("/api/getEventAttendanceList")
    void getEventAttendanceList(@Query("EventScheduleId") String EventScheduleId, @Query("ClassDivisionId") String ClassDivisionId, @Query("BatchId") String BatchId, @Query("DepartmentId") String DepartmentId, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, @Query("TokenKey") String TokenKey, Callback<com.obtanor.obtanor.response.EventAttendanceListResponse> callback);

    /**
     * A POST with a JsonObject body; the reply is CreateEventAttendanceResponse.
     */
    @POST("/api/createEventAttendance")
    void createEventAttendance(@Body JsonObject body, Callback<com.obtanor.obtanor.response.CreateEventAttendanceResponse> callback);

    /**
     * RepeatCount is a String, like every other value here, so a null one is omitted.
     */
    @GET("/api/getStudentListForAttendance")
    void getStudentListForAttendance(@Query("AttendanceDate") String AttendanceDate, @Query("AttendanceTypeId") String AttendanceTypeId, @Query("ClassId") String ClassId, @Query("DivisionId") String DivisionId, @Query("SubjectBatchId") String SubjectBatchId, @Query("SubjectId") String SubjectId, @Query("RepeatCount") String RepeatCount, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("BatchId") String BatchId, @Query("UserId") String UserId, Callback<com.obtanor.obtanor.response.attandence.MakeAttendanceListResponse> callback);

    /**
     * A POST with a JsonObject body; the reply is typed CreateAttendanceResponse from the
     * attandence package.
     */
    @POST("/api/createAttendance")
    void createAttendance(@Body JsonObject body, Callback<com.obtanor.obtanor.response.attandence.CreateAttendanceResponse> callback);

    // ---- Tasks, homework, assignments, lesson plans

    @GET("/api/gettaskattachment")
    void gettaskattachment(@Query("TaskId") long TaskId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<GetTaskAttachmentResponse>> callback);

    /**
     * StudentId, DivisionId, ParentId and StudentStatusId are longs and always sent, 0 as "0"; the
     * text filters such as FirstName and MobileNo are dropped when null.
     */
    @GET("/api/getStudentcommonSearchlistV3")
    void getStudentcommonSearchlistV3(@Query("StudentId") long StudentId, @Query("IdNo") String IdNo, @Query("DivisionId") long DivisionId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("OrgId") String OrgId, @Query("ParentId") long ParentId, @Query("MobileNo") String MobileNo, @Query("StudentStatusId") long StudentStatusId, @Query("TokenKey") String TokenKey, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<StudentcommonSearchlistResponse> callback);

    /**
     * All filters are Strings, so any of them can be left out by passing null.
     */
    @GET("/api/getEmployeecommonsearchlist")
    void getEmployeecommonsearchlist(@Query("OrgId") String OrgId, @Query("Code") String Code, @Query("DepartmentId") String DepartmentId, @Query("FirstName") String FirstName, @Query("LastName") String LastName, @Query("MobileNo") String MobileNo, @Query("DesignationId") String DesignationId, @Query("EmployeeStatusId") String EmployeeStatusId, @Query("TokenKey") String TokenKey, Callback<EmployeecommonSearchlistResponse> callback);

    /**
     * Like getDivisionList with TokenKey in place of ApiKey and an added BatchId; the reply is
     * GetClassDivisionListResponse.
     */
    @GET("/api/getDivisionListv2")
    void getDivisionListv2(@Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("TokenKey") String TokenKey, @Query("UserId") long UserId, @Query("UserSourceId") long UserSourceId, @Query("BatchId") long BatchId, Callback<GetClassDivisionListResponse> callback);

    /**
     * A create sent as a GET. IsClosed, IsCompleted and IsMultipleId go as "true" or "false";
     * AssignedBySourceId, BatchId and the dates are Strings, while the other ids are longs.
     */
    @GET("/api/createAssignTaskv3")
    void createAssignTaskv3(@Query("AssignedTaskId") long AssignedTaskId, @Query("AssignedBySourceId") String AssignedBySourceId, @Query("AssignedBySourceTypeId") long AssignedBySourceTypeId, @Query("DueDate") String DueDate, @Query("IsClosed") boolean IsClosed, @Query("IsCompleted") boolean IsCompleted, @Query("OrgGroupId") long OrgGroupId, @Query("OrgId") long OrgId, @Query("Remark") String Remark, @Query("StartDate") String StartDate, @Query("UserId") long UserId, @Query("IsMultipleId") boolean IsMultipleId, @Query("BatchId") String BatchId, @Query("UniqueText") String UniqueText, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<CreateAssigneeTaskResponse> callback);

    /**
     * The only method here with a JsonArray body, so several entries go in one POST, written as a
     * JSON array.
     */
    @POST("/api/deletetaskattachment")
    void deletetaskattachment(@Body JsonArray body, Callback<DeleteTaskAttachmentResponse> callback);

    /**
     * Sends AcademicId, ClassworkId, OrgGroupId and UserId; the reply is ClassWorkStatusResponse.
     */
    @GET("/api/ClassworkViewGet")
    void ClassworkViewGet(@Query("AcademicId") String AcademicId, @Query("ClassworkId") String ClassworkId, @Query("OrgGroupId") String OrgGroupId, @Query("UserId") String UserId, Callback<ClassWorkStatusResponse> callback);

    /**
     * Sends one id fewer than ClassworkViewGet (no OrgGroupId); the reply is
     * ClassWorkViewResponse.
     */
    @GET("/api/ClassworkViewAdd")
    void ClassworkViewAdd(@Query("AcademicId") String AcademicId, @Query("ClassworkId") String ClassworkId, @Query("UserId") String UserId, Callback<ClassWorkViewResponse> callback);

    /**
     * Date is a single String; the reply is a bare list of Homework_Final_Table.
     */
    @GET("/api/getHomeworkListV6")
    void getHomeworkListV6(@Query("BatchId") String BatchId, @Query("Date") String Date, @Query("SubjectId") String SubjectId, @Query("UserSourceId") String UserSourceId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<Homework_Final_Table>> callback);

    /**
     * Four String ids; the reply is a bare list of HomeworkAttachments_Table.
     */
    @GET("/api/getHomeworkAttachmentListv3")
    void getHomeworkAttachmentListv3(@Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgId") String OrgId, @Query("OrgGroupId") String OrgGroupId, @Query("ClassworkId") String ClassworkId, Callback<List<HomeworkAttachments_Table>> callback);

    /**
     * All six ids are longs and always sent; the reply is a bare list of
     * StudentHomeworkAttachmentListResponse.
     */
    @GET("/api/getstudentclassworkhomeworksumittedlist")
    void getstudentclassworkhomeworksumittedlist(@Query("ClassworkId") long ClassworkId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgGroupBatchId") long OrgGroupBatchId, @Query("AcademicId") long AcademicId, @Query("UserId") long UserId, Callback<List<StudentHomeworkAttachmentListResponse>> callback);

    /**
     * The lower-case path is sent as written; the reply reuses ClassWorkViewResponse.
     */
    @GET("/api/assignmentviewadd")
    void assignmentviewadd(@Query("AssignmentId") String AssignmentId, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<ClassWorkViewResponse> callback);

    /**
     * MaxId and SearchTitle are Strings, so a null one is left out of the URL; the reply is a bare
     * list of AssignmentList_Table.
     */
    @GET("/api/getAssignmentListV5")
    void getAssignmentListV5(@Query("BatchId") String BatchId, @Query("FromDate") String FromDate, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgGroupId") String OrgGroupId, @Query("OrgId") String OrgId, @Query("MaxId") String MaxId, @Query("SearchTitle") String SearchTitle, @Query("ToDate") String ToDate, @Query("UserId") String UserId, @Query("UserSourceId") String UserSourceId, @Query("UserSourceTypeId") String UserSourceTypeId, Callback<List<AssignmentList_Table>> callback);

    /**
     * Four String ids; the reply is a bare list of AssignmentAttachments_Table.
     */
    @GET("/api/getAssignmentAttachmentListv3")
    void getAssignmentAttachmentListv3(@Query("OrgId") String OrgId, @Query("AssignmentId") String AssignmentId, @Query("OrgGroupBatchId") String OrgGroupBatchId, @Query("OrgGroupId") String OrgGroupId, Callback<List<AssignmentAttachments_Table>> callback);

    /**
     * The Remark text travels URL-encoded in the query string; the ids are longs and always sent.
     */
    @GET("/api/addAssignmentRemark")
    void addAssignmentRemark(@Query("AssignmentId") long AssignmentId, @Query("Remark") String Remark, @Query("UserId") long UserId, @Query("SourceTypeId") long SourceTypeId, @Query("SourceId") long SourceId, Callback<AddAssignmentRemarkResponse> callback);

    /**
     * All six ids are longs; the reply is a bare list of AssignmentAttachmentListResponse.
     */
    @GET("/api/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(@Query("AssignmentId") long AssignmentId, @Query("OrgId") long OrgId, @Query("OrgGroupId") long OrgGroupId, @Query("OrgGroupBatchId") long OrgGroupBatchId, @Query("UserSourceTypeId") long UserSourceTypeId, @Query("UserSourceId") long UserSourceId, Callback<List<AssignmentAttachmentListResponse>> callback);

    /**
     * AcademicId, OrgGroupId and UserId are longs; ApiKey is the only String.
     */
    @GET("/api/getSubjectList")
    void getSubjectList(@Query("AcademicId") long AcademicId, @Query("OrgGroupId") long OrgGroupId, @Query("ApiKey") String ApiKey, @Query("UserId") long UserId, Callback<GetSubjectListResponse> callback);

    /**
     * LessonStatus is an int and always sent; FromDate and ToDate are Strings that can be omitted
     * with null.
     */
    @GET("/api/getLessonPlanListv3")
    void getLessonPlanListv3(@Query("AcademicId") long AcademicId, @Query("BatchId") long BatchId, @Query("DivisionId") long DivisionId, @Query("OrgGroupId") long OrgGroupId, @Query("SubjectId") long SubjectId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate, @Query("LessonStatus") int LessonStatus, @Query("ApiKey") String ApiKey, @Query("UserId") long UserId, Callback<GetLessonPlanListResponse> callback);

}
