package com.obtanor.obtanor.utility;

/** Helpers for building the payment gateway's form parameters. */
public class ServiceUtility {

    /** The value, or "" for null. */
    public static Object chkNull(Object value) {
        return value == null ? "" : value;
    }

    /** "key=value&", or "" when there is no value. */
    public static String addToPostParams(String key, String value) {
        if (value != null) {
            return key + "=" + value + "&";
        }
        return "";
    }
}
