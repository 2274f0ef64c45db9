/*
 * Decodes a login user-detail reply into two lists, plus a message and a status code. One list
 * holds user entries with a username and user id; the other holds organisations as name and id
 * pairs.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDetailResponse {

    /**
     * The two lists bind independently and each stays null when its key is absent, so a reply may
     * fill one without the other.
     */
    @SerializedName("UserDetailsForLogInList")
    @Expose
    public List<UserDetailsForLogInList> userDetailsForLogInLists = null;
    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> organizationLists = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class OrganizationList {

        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;

    }

    public class UserDetailsForLogInList {

        @SerializedName("Username")
        @Expose
        public String Username;
        @SerializedName("UserId")
        @Expose
        public String UserId;

    }

}
