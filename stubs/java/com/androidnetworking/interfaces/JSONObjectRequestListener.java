// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): result
// callback for getAsJSONObject. Written from the app's callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Exactly one of the two methods is called, on the main thread. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
