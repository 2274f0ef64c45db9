package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;

/**
 * Answer of the version check: IsUpdate is "true" when a newer app version is out.
 */
public class CheckVersion {
    @Expose
    private String IsUpdate;

    public String getIsUpdate() {
        return IsUpdate;
    }
}
