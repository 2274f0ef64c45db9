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

    // ---- Employee 360, employee attendance, leave listing (issue 6)

    // ---- Gate passes (issue 7)

    // ---- Fees (issue 8)

    // ---- Leaves, attendance, events (issue 9)

    // ---- Tasks, homework, assignments, lesson plans (issue 10)

}
