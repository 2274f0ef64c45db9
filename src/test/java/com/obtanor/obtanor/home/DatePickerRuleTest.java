/*
 * Tests Common_Methods.showDatePicker on a bare text field whose minimum is 31/12/2026: a date on
 * or after it is written as dd/MM/yyyy, and an earlier one is replaced by today's date with a
 * "Cannot select past time" toast.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtanor.obtanor.Utils.Common_Methods;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Common_Methods.showDatePicker reads its "dd/MM/yyyy" dates as days first. */
public class DatePickerRuleTest extends HomeTestBase {

    /**
     * Each call opens a fresh picker with the same minimum, sets the date on the newest dialog,
     * confirms it and idles so the field is updated before it is read.
     */
    private void pick(AppCompatTextView field, int year, int month, int day) {
        Common_Methods.showDatePicker(activity, field, "31/12/2026");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aDateFromTheMinimumOnIsTakenAndAnEarlierOneRefused() {
        startHome("screens.json");
        AppCompatTextView field = new AppCompatTextView(activity);
        field.setText("31/12/2026");

        // Months are zero-based in DatePickerDialog, so (2027, 0, 1) is 1 January 2027, written as
        // "01/01/2027".
        pick(field, 2027, 0, 1);
        assertEquals("01/01/2027", field.getText().toString());

        // (2026, 11, 30) is 30 December 2026, one day before the minimum, so it is refused.
        pick(field, 2026, 11, 30);
        assertEquals(Common_Methods.getCurrentDateTime("dd/MM/yyyy"), field.getText().toString());
        assertEquals("Cannot select past time", ShadowToast.getTextOfLatestToast());
    }
}
