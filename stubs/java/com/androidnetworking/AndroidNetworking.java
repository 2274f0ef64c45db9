// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): entry
// point with initialize(Context) and upload(String). Written from the app's callers.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/**
 * Entry point. Only multipart uploads are provided:
 * {@code AndroidNetworking.upload(url).setPriority(..).addHeaders(..).addMultipartFile(..)
 * .addMultipartParameter(..).build().setUploadProgressListener(..).getAsJSONObject(..)}.
 */
public final class AndroidNetworking {

    private static Context context;

    private AndroidNetworking() {
    }

    /** Optional: requests work without it; the context is only kept. */
    public static void initialize(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    /** Starts a multipart/form-data POST to {@code url}. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
