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

    static String latestMessage() {
        Dialog dialog = latest();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void click(int which) {
        Dialog dialog = latest();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void clickPositive() {
        click(DialogInterface.BUTTON_POSITIVE);
    }
}
