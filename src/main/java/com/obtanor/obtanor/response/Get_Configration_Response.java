/*
 * Holds a configuration reply's message and status code, read and written through plain getters
 * and setters.
 */
package com.obtanor.obtanor.response;

import com.google.gson.annotations.Expose;

public class Get_Configration_Response {
    @Expose
    private String Message;
    @Expose
    private String StatusCode;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
