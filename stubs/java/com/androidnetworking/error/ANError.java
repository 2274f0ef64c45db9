// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): request
// failure. Written from the app's callers (they only call getResponse()).
package com.androidnetworking.error;

/**
 * A failed request: connection/IO failure or unreadable file (response null), an HTTP status
 * outside 2xx (response = error body), or a 2xx body that is not a JSON object (response = body).
 */
public class ANError extends Exception {

    private static final long serialVersionUID = 1L;

    private final String response;

    public ANError(String message, Throwable cause) {
        this(message, cause, null);
    }

    public ANError(String message, Throwable cause, String response) {
        super(message, cause);
        this.response = response;
    }

    /** The HTTP response body as text, or null when no response was received. */
    public String getResponse() {
        return response;
    }
}
