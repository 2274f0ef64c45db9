package com.obtanor.obtanor.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.obtanor.obtanor.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The screens' shared helpers: the progress indicator, snackbars, alert dialogs, local
 * broadcasts and the conversions between the dates and times the user sees ("dd/MM/yyyy",
 * "hh:mm a") and those the server reads and sends ("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss",
 * "HH:mm:ss").
 */
public class Methods {

    public static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String[] SERVER_DATE_TIMES = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy"};
    private static final String[] TIMES = {"HH:mm:ss", "HH:mm", "hh:mm a", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    private ProgressDialog progressDialog;
    /**
     * The snackbar shown last. One shown while another is up waits in the snackbar manager, which
     * holds it only weakly: without this reference it could be collected and never appear.
     */
    private static Snackbar lastSnackbar;

    public Methods(MainActivity activity) {
    }

    public Methods(MainActivity activity, MainActivity context) {
    }

    public void isProgressShow(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        if (view != null) {
            lastSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            lastSnackbar.show();
        }
    }

    /** An alert with an Ok button (and a Cancel button when labelCancel is given). */
    public void showAlertDialogGeneral(MainActivity activity, String title, String labelOk, String labelCancel, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(labelOk, (dialog, which) -> dialog.dismiss());
        if (labelCancel != null) {
            builder.setNegativeButton(labelCancel, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /** Like showAlertDialogGeneral; Ok opens the app's page in the store. */
    public void showAlertDialogGeneralRedirect(final Activity activity, String title, String labelOk, String labelCancel, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(labelOk, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        dialog.dismiss();
                    }
                });
        if (labelCancel != null) {
            builder.setNegativeButton(labelCancel, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, MainActivity activity, String action) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, MainActivity activity) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    /** Reads the text with the first pattern that fits it; null when none does. */
    private static Date parse(String text, String... patterns) {
        if (text == null) {
            return null;
        }
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** Rewrites a date or time in another pattern; text that fits none comes back as it was. */
    private static String convert(String text, String outPattern, String... inPatterns) {
        Date date = parse(text, inPatterns);
        return date == null ? text : new SimpleDateFormat(outPattern, Locale.US).format(date);
    }

    /** A date the user picked ("dd/MM/yyyy") as the server reads it. */
    public String convertDateFormat(String displayDate) {
        return convert(displayDate, SERVER_DATE, "dd/MM/yyyy");
    }

    /** A server date as the user sees it ("dd/MM/yyyy"). */
    public String convertDateFormat4(String serverDate) {
        return convert(serverDate, "dd/MM/yyyy", SERVER_DATE_TIMES);
    }

    /** A server time as the user sees it ("hh:mm a"). */
    public String convertDateToTimeLog(String serverTime) {
        return convert(serverTime, "hh:mm a", TIMES);
    }

    public String convertDateToTimeNew(String serverTime) {
        return convert(serverTime, "hh:mm a", TIMES);
    }

    public String convertToTime(String serverTime) {
        return convert(serverTime, "hh:mm a", TIMES);
    }

    /** A time the user picked ("hh:mm a") as the server reads it ("HH:mm:ss"). */
    public String convertTimeForServer(String displayTime) {
        return convert(displayTime, "HH:mm:ss", "hh:mm a", "HH:mm:ss", "HH:mm");
    }

    /** A server date and time as the user sees it ("dd/MM/yyyy hh:mm a"). */
    public String convertBatchDate(String serverDateTime) {
        return convert(serverDateTime, "dd/MM/yyyy hh:mm a", SERVER_DATE_TIMES);
    }

    /** A server date and time as a server date ("yyyy-MM-dd"). */
    public String convertBatchDate1(String serverDateTime) {
        return convert(serverDateTime, SERVER_DATE, SERVER_DATE_TIMES);
    }
}
