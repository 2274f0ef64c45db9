/*
 * Writes string values into one private preferences file; apply() saves in the background, so
 * setPref returns before the value reaches disk.
 */
package com.obtanor.obtanor.Utils;

import android.content.Context;

/** The app's preferences file "VidyalayaPref". */
public class MyPreferences {

    public static final String PREF_NAME = "VidyalayaPref";
    public static final String HOST_URL = "HOST_URL";

    public static void setPref(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
