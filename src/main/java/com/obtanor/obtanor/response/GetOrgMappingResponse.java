/*
 * Decodes organisation-group mappings. Each entry links a MapOrgGroupId to an OrgGroupId and
 * carries the API URL for that mapping, all as strings.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrgMappingResponse {

    @SerializedName("OrgGroupMappingGetList")
    @Expose
    public List<OrgGroupMappingGetList> OrgGroupMappingGetList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class OrgGroupMappingGetList {

        @SerializedName("MapOrgGroupId")
        @Expose
        public String MapOrgGroupId;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        /**
         * A plain string; nothing here checks that it forms a usable URL.
         */
        @SerializedName("MapApiUrl")
        @Expose
        public String MapApiUrl;

    }

}
