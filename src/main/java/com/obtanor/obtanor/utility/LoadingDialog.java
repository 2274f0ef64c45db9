package com.obtanor.obtanor.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The payment screens' loading indicator: one dialog at a time. Showing it again while it is up
 * only changes its message, so one cancelLoading() always takes it down.
 */
public class LoadingDialog {

    private static ProgressDialog dialog;

    public static void showLoadingDialog(Context context, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setMessage(message);
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
