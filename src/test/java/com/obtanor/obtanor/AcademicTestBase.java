package com.obtanor.obtanor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Helpers of the academic area's tests: list texts, dialogs, permissions and picked files. */
public abstract class AcademicTestBase extends AppTestBase {

    public static final String DATA = "academic/academic.json";

    /** Starts the app and waits for Home's configuration call (it sets the area's switches). */
    protected MainActivity startSignedIn() {
        start(DATA);
        waitUntil(() -> VidyalayaApplication.configurationCall);
        return activity;
    }

    /** The texts of the list's rows, laid out at a large size, joined with "|". */
    protected static String rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        return String.join("|", texts(list));
    }

    protected static View row(RecyclerView list, int position) {
        rowTexts(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button (DialogInterface.BUTTON_...) of the latest androidx AlertDialog. */
    protected static void tapAlert(int which) {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        AlertDialog dialog = null;
        for (Dialog each : shown) {
            if (each instanceof AlertDialog && each.isShowing()) {
                dialog = (AlertDialog) each; // the last one shown, over a progress dialog
            }
        }
        dialog.getButton(which).performClick();
        idle();
    }

    protected static String alertMessage() {
        android.widget.TextView message = latestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A file of the given size in the cache, as a gallery pick would hand it back. */
    protected static Intent pickedFile(String name, int bytes) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Answers the activity the app started last for a result (as the gallery/scanner would). */
    protected void answerStartedActivity(Intent data) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, data);
        idle();
    }

    /** The text of the snackbar added last anywhere in the window, or null. */
    protected String lastSnackbar() {
        idle();
        java.util.List<android.widget.TextView> found = new java.util.ArrayList<>();
        collectSnackbars(activity.getWindow().getDecorView(), found);
        return found.isEmpty() ? null : found.get(found.size() - 1).getText().toString();
    }

    private static void collectSnackbars(View view, java.util.List<android.widget.TextView> found) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found.add((android.widget.TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectSnackbars(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    protected static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    protected static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    protected static final int NEUTRAL = DialogInterface.BUTTON_NEUTRAL;
}
