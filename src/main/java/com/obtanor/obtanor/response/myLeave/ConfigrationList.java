/*
 * Gson reads the organisation's configuration reply into a list of key and value text pairs.
 */
package com.obtanor.obtanor.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The organisation's configuration: key/value items such as "Fee.IsMyFeeHideAmount" = "true".
 */
public class ConfigrationList {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply lacks this key, so check it before searching it for an ItemKey.
     */
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;

    public class MyTimeTableList {

        @SerializedName("ItemKey")
        @Expose
        public String ItemKey;
        @SerializedName("ItemValue")
        @Expose
        public String ItemValue;
    }
}
