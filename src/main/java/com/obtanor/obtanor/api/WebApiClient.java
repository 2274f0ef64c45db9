package com.obtanor.obtanor.api;

import android.content.Context;

import com.obtanor.obtanor.Utils.Common_Methods;

import retrofit.RestAdapter;

/**
 * Builds the {@link WebApi} on a host: the host of the signed-in user's org group
 * ({@link #getInstance}), the central host ({@link #getInstance1}, {@link #getInstance2}), a
 * mapped org's host ({@link #getInstanceForDashboard}) or the video host
 * ({@link #getYoutubeInstance}). The hosts are settings: the system properties "obtanor.base.url"
 * and "obtanor.youtube.url" when given, else the stand-in server on this machine.
 */
public class WebApiClient {

    public static String BASE_URL = System.getProperty("obtanor.base.url", "http://127.0.0.1:8080");
    public static String YOUTUBE_URL = System.getProperty("obtanor.youtube.url", BASE_URL);

    private final WebApi webApi;

    private WebApiClient(String hostUrl) {
        webApi = new RestAdapter.Builder().setEndpoint(hostUrl).build().create(WebApi.class);
    }

    /** The host of the signed-in user's org group. */
    public static WebApiClient getInstance(Context context) {
        return new WebApiClient(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    /** The central host, which knows every org group's host. */
    public static WebApiClient getInstance1(Context context) {
        return new WebApiClient(BASE_URL);
    }

    /** The central host, for the bus tracker's vendor. */
    public static WebApiClient getInstance2(Context context) {
        return new WebApiClient(BASE_URL);
    }

    /** The host of a mapped organisation (the fee dashboard's org groups). */
    public static WebApiClient getInstanceForDashboard(Context context, String hostUrl) {
        return new WebApiClient(hostUrl);
    }

    /** The video service's host. */
    public static WebApiClient getYoutubeInstance(Context context) {
        return new WebApiClient(YOUTUBE_URL);
    }

    public WebApi getWebApi() {
        return webApi;
    }

    public WebApi getWebApi_gson() {
        return webApi;
    }

    public WebApi getWebApi_gson_With_Header() {
        return webApi;
    }

    public WebApi getWebApi_Header() {
        return webApi;
    }

    public WebApi getWebApiForGetMethod() {
        return webApi;
    }
}
