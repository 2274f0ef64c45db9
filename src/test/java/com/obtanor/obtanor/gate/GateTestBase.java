package com.obtanor.obtanor.gate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.QRCodeScannerActivity;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.VidyalayaApplication;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Opens the gate-pass screens from their tiles and works their lists and dialogs. */
public abstract class GateTestBase extends AppTestBase {

    /** Taps the Home tile of the module: its screen is pushed on MainActivity. */
    protected void openTile(String tileId) {
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor(tileId), 3);
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits until the list holds the number of rows, and gives them bound as the list binds them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static List<View> rowViews(RecyclerView list, int count) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The texts of the list's rows. */
    protected static List<List<String>> rows(RecyclerView list, int count) {
        List<List<String>> rows = new ArrayList<>();
        for (View row : rowViews(list, count)) {
            rows.add(texts(row));
        }
        return rows;
    }

    /**
     * Once the screen's list first answered, applies the dates through its filter as a user would:
     * the screens open on the days around today, the passes of the data files keep their dates.
     */
    protected static void applyDates(View screen, RecyclerView list, String from, String to) {
        waitUntil(() -> list.getAdapter() != null || screen.findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.cvFilter));
        waitForRequests(); // shown first, the hostel filter's organisation loads the list again
        Dialog filter = dialogWith(R.id.acetFromDate);
        type(filter.findViewById(R.id.acetFromDate), from);
        type(filter.findViewById(R.id.acetToDate), to);
        click(filter.findViewById(R.id.acbApply));
        waitForRequests();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The showing dialog, latest first, that holds a view of the id. */
    protected static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Waits for a new alert with the message and gives it. */
    protected static AlertDialog alert(String message) {
        waitUntil(() -> dialogWith(android.R.id.message) instanceof AlertDialog
                && message.equals(text(dialogWith(android.R.id.message).findViewById(android.R.id.message))));
        return (AlertDialog) dialogWith(android.R.id.message);
    }

    protected static void press(AlertDialog alert, int button) {
        alert.getButton(button).performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * With the camera allowed, taps the scan icon and answers the scanner's result with the code,
     * then lets the loads it starts answer (a late answer would refill the form's spinners).
     */
    protected void scan(View scanIcon, String extra, String code) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(scanIcon);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeScannerActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(extra, code));
        waitForRequests();
    }

    /**
     * Taps the view and checks the snackbar it shows. The snackbar shown before is let time out
     * first: one queued behind another is held only weakly and may be lost.
     */
    protected void tapForSnackbar(View view, String message) {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        click(view);
        assertSnackbar(message);
    }

    /** Waits, letting the clock run, until the snackbar shows the message. */
    protected void assertSnackbar(String message) {
        for (int i = 0; i < 100 && !message.equals(snackbarText()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20); // an answer of the server comes on another thread
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(message, snackbarText());
    }

    @After
    public void resetOtpSetting() {
        VidyalayaApplication.IsVisitorLogOTPBase = false;
    }
}
