/*
 * Tests of the lesson plan flow: a dashboard module opens a listing of subjects, tapping a subject
 * opens its detail screen, and a filter dialog narrows that screen's plans by date range, subject
 * and status. openDetail and openFilter hold the shared steps. The tests set the dialog's fields
 * directly, press Apply, then read the date label and the list rows. The detail screen starts on
 * today's date while the served plans lie in one fixed month, so its list stays empty until the
 * range is widened.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.obtanor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LessonPlanTest extends AppTestBase {

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so the list is laid out at
     * 1000 by 4000 before its texts are read; joining with "|" keeps their order.
     */
    private static String rowTexts(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return String.join("|", texts(list));
    }

    private LessonPlanDetailFragment openDetail() {
        start("academic/academic.json");
        // This module id on the dashboard leads to the subject listing.
        activity.pushFragmentDontIgnoreCurrent(DashBoardFragment.screenFor("30377"), 3);
        LessonPlanListingFragment listing = waitForScreen(LessonPlanListingFragment.class);
        assertTrue(waitUntil(() -> rowTexts(listing.rvLessionPlanList).contains("Science")));
        assertEquals("Mathematics|Science", rowTexts(listing.rvLessionPlanList));
        // Position 1 is the second subject in the order asserted above; the click goes to the
        // subject text view inside the row.
        listing.rvLessionPlanList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actvSubject).performClick();
        return waitForScreen(LessonPlanDetailFragment.class);
    }

    private Dialog openFilter(LessonPlanDetailFragment detail) {
        detail.cvFilter.performClick();
        idle();
        // The screen keeps no reference to its dialog, so the newest shown dialog is taken as the
        // filter.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsSubjectsFiltersPlansAndOpensOne() {
        LessonPlanDetailFragment detail = openDetail();
        // today's plans: the plans are in June 2026
        waitForRequests();
        assertEquals(View.VISIBLE, detail.llNoDataFound.getVisibility());
        // The label joins the from and to dates with "-", both today's date before any filter is
        // applied.
        assertEquals(detail.getCurrentDate() + "-" + detail.getCurrentDate(), detail.txtFromDateToDate.getText().toString());

        // June's plans of the first subject, of all statuses
        Dialog filter = openFilter(detail);
        ((EditText) filter.findViewById(R.id.acetFromDate)).setText("01/06/2026");
        ((EditText) filter.findViewById(R.id.acetToDate)).setText("30/06/2026");
        // Idles so the date field changes are processed before Apply reads them.
        idle();
        filter.findViewById(R.id.acbApply).performClick();
        assertEquals("01/06/2026-30/06/2026", detail.txtFromDateToDate.getText().toString());
        assertTrue(waitUntil(() -> rowTexts(detail.rvDetail).contains("Fractions")));
        // A plan without a question shows a lone "-" after the label.
        assertTrue(rowTexts(detail.rvDetail).contains("Question: -"));

        filter = openFilter(detail);
        ((Spinner) filter.findViewById(R.id.acsSubject)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsCircularTypeListId)).setSelection(2);
        // Subject index 1 and status index 2 replace the first subject and the all-statuses choice
        // used above.
        idle();
        filter.findViewById(R.id.acbApply).performClick();
        assertTrue(waitUntil(() -> rowTexts(detail.rvDetail).contains("Plants")));
        assertTrue(!rowTexts(detail.rvDetail).contains("Fractions"));

        // reopening the filter keeps the applied subject and status
        openFilter(detail).findViewById(R.id.acbApply).performClick();
        // Lets the reload from Apply finish and bind before checking that the same plans remain.
        waitForRequests();
        idle();
        assertTrue(rowTexts(detail.rvDetail).contains("Plants") && !rowTexts(detail.rvDetail).contains("Fractions"));

        // The first row opens the plan's own screen, titled with its subject.
        detail.rvDetail.findViewHolderForAdapterPosition(0).itemView.performClick();
        LessonPlanDetailSecondaryFragment plan = waitForScreen(LessonPlanDetailSecondaryFragment.class);
        assertEquals("Science", activity.getTitleText());
        String shown = String.join("|", texts(plan.getView()));
        assertTrue(shown, shown.contains("Topic: Plants") && shown.contains("Question: What does a root do?")
                && shown.contains("08/06/2026 - 09/06/2026") && shown.contains("S. Rao") && shown.contains("Roots, stem and leaves"));
        // A field with no value is shown as a lone "-" between other texts.
        assertTrue(shown.contains("|-|"));
    }

    @Test
    public void filterRefusesEmptyOrReversedDates() {
        LessonPlanDetailFragment detail = openDetail();
        waitForRequests();

        Dialog filter = openFilter(detail);
        ((EditText) filter.findViewById(R.id.acetToDate)).setText("");
        filter.findViewById(R.id.acbApply).performClick();
        // An empty to date is refused with a toast before any request.
        assertEquals("Either Name OR From Date and To Date should not be empty", ShadowToast.getTextOfLatestToast());

        ((EditText) filter.findViewById(R.id.acetFromDate)).setText("10/06/2026");
        ((EditText) filter.findViewById(R.id.acetToDate)).setText("01/06/2026");
        filter.findViewById(R.id.acbApply).performClick();
        // A from date after the to date is refused too; the dialog stays open and the label keeps
        // today's range.
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        assertEquals(detail.getCurrentDate() + "-" + detail.getCurrentDate(), detail.txtFromDateToDate.getText().toString());
    }
}
