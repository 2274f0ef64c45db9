// Stand-in for com.theartofdev.edmodo.cropper (Android-Image-Cropper, not served by any registry):
// the request/result codes and the reading of a crop result Intent. No crop screen is included.
// Written from the app's callers.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Result format read by {@link #getActivityResult(Intent)}: the Intent carries a Bundle under
 * {@link #CROP_IMAGE_EXTRA_RESULT} with {@code "uri"} (the cropped image, a Uri) and
 * {@code "error"} (a Serializable Exception, on failure). Without that Bundle the Intent's data
 * Uri is taken as the result.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** The result carried by {@code data}, or null when {@code data} is null. */
    @SuppressWarnings("deprecation")
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Bundle bundle = data.getBundleExtra(CROP_IMAGE_EXTRA_RESULT);
        if (bundle == null) {
            return new ActivityResult(data.getData(), null);
        }
        Uri uri = bundle.getParcelable("uri");
        Object error = bundle.getSerializable("error");
        return new ActivityResult(uri, error instanceof Exception ? (Exception) error : null);
    }

    /** Outcome of a crop: the image Uri on success, the error on failure. */
    public static class ActivityResult {
        private final Uri uri;
        private final Exception error;

        public ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
