/*
 * Helpers over Robolectric's record of the most recently shown dialog: they read its message,
 * press its buttons, pick spinner items and poll a condition while running the main looper. Every
 * method is static and acts on whichever dialog ShadowDialog reports last, so callers use them
 * only after the action that shows the dialog has run.
 */
package com.obtanor.obtanor.leaveatt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** The dialog shown last (androidx or framework AlertDialog) and its buttons. */
final class ShadowDialogs {

    private ShadowDialogs() {
    }

    static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns null when there is no dialog, when the latest one is no longer showing, or when it
     * has no standard message view. Callers therefore compare with a constant's equals and need no
     * null check.
     */
    static String latestMessage() {
        Dialog dialog = latest();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * The latest dialog must be an androidx or a framework AlertDialog, because the two types
     * share no getButton and are cast separately.
     */
    static void click(int which) {
        Dialog dialog = latest();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Runs the work the click posted to the main looper, such as dismissal, before the caller
        // checks anything.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void clickPositive() {
        click(DialogInterface.BUTTON_POSITIVE);
    }

    /** Selects a spinner item as a user's pick does: the selection, then the layout that reports it. */
    static void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        // The width is exact at 480 px and the height is unspecified, and the layout then uses the
        // height the spinner measured.
        spinner.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        spinner.layout(0, 0, 480, spinner.getMeasuredHeight());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Like AppTestBase.waitUntil, but lets the main looper's clock run so that layout passes happen too. */
    static boolean until(java.util.function.BooleanSupplier condition) {
        // Polls for up to ten seconds of wall time. Each round advances the looper clock by 20 ms
        // and then sleeps 10 ms. An interrupt ends the wait with false and restores the interrupt
        // flag.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A final check after the deadline, so a condition that became true during the last sleep
        // still counts.
        return condition.getAsBoolean();
    }
}
