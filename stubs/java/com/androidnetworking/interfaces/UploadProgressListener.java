// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): upload
// progress callback. Written from the app's callers.
package com.androidnetworking.interfaces;

/** Called on the main thread while a multipart body is being sent. */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
