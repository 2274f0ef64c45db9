/*
 * The Student 360 header and details tab are checked: the shown student fields, the status
 * colours, the tab buttons the data allows, and the dial and mail intents from the contact fields.
 * The tests also open the profile sections with their detail screens, reopen them from the local
 * database when offline, and check that the view survives an activity recreate. Students are
 * opened through the shared steps of S360TestBase. The StudentMoreProfileListTable rows are
 * queried through DBFlow to see what the details tab stored.
 */
package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.student360view.MoreStudentInfoDetail360Fragment;
import com.obtanor.obtanor.Fragments.student360view.SiblingDetail360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360SearchFragment;
import com.obtanor.obtanor.Fragments.student360view.StudentDetails360Fragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileListTable_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

import java.util.Arrays;

public class Student360ViewTest extends S360TestBase {

    @Test
    public void headerShowsTheStudentAndItsAllowedTabsAndContactLinksDialAndMail() {
        Student360SearchFragment screen = openSearch();
        row(searchAndList(screen, "Rao"), 1).performClick(); // Asha Rao, without the Fee and Alert tabs
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        View view = student.getView();
        // The header's first six texts are bare values without labels, read in layout order.
        assertEquals(Arrays.asList("Asha Rao", "Active", "STU501", "12", "9876543210", "asha@school.test"),
                texts(view).subList(0, 6));
        TextView status = view.findViewById(R.id.actvStatus);
        // An active status uses the online colour for its text and the light variant as a plain
        // ColorDrawable background; the cast fails for any other background type.
        assertEquals(ContextCompat.getColor(activity, R.color.color_online), status.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_online_light), ((ColorDrawable) status.getBackground()).getColor());
        for (int tab : new int[]{R.id.btnStudentDetails, R.id.btnAssessment, R.id.btnAttendance, R.id.btnActivity, R.id.btnLibrary, R.id.btnPerformance}) {
            assertEquals(View.VISIBLE, view.findViewById(tab).getVisibility());
        }
        // Tabs this student is not allowed are gone rather than invisible, so they take no room.
        assertEquals(View.GONE, view.findViewById(R.id.btnFee).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btnAlert).getVisibility());
        // The selected first tab is marked by white text.
        assertEquals(ContextCompat.getColor(activity, R.color.white), ((TextView) view.findViewById(R.id.btnStudentDetails)).getCurrentTextColor());
        tab(student, StudentDetails360Fragment.class);

        view.findViewById(R.id.actvMobileNumber).performClick();
        // Tapping the mobile number starts ACTION_DIAL with a tel: uri, which opens the dialer
        // without placing a call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
        view.findViewById(R.id.actvEmailId).performClick();
        // The email tap starts a chooser; the mail intent is taken from its EXTRA_INTENT and must
        // be SENDTO with a mailto uri holding the shown address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("asha@school.test", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void detailsTabListsTheProfileSectionsAndOpensEach() {
        Student360Fragment student = openAsha();
        StudentDetails360Fragment details = tab(student, StudentDetails360Fragment.class);
        assertEquals(Arrays.asList("Organization: ", "Green Valley School", "Batch: ", "2025-26", "Class: ", "VII-A",
                "Roll No: ", "12", "Email: ", "asha@school.test", "Mobile: ", "9876543210"), texts(details.getView()).subList(0, 12));
        RecyclerView sections = filled(details, R.id.rvMoreInfo);
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals(Arrays.asList("Contact Details"), rowTexts(sections, 0));
        // Both sections are written to the local table under userId 9001, which the offline part
        // below relies on.
        assertEquals(2, new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq("9001")).queryList().size());

        row(sections, 0).findViewById(R.id.cvMain).performClick();
        MoreStudentInfoDetail360Fragment section = waitForScreen(MoreStudentInfoDetail360Fragment.class);
        // The section screen takes the section name as the activity title.
        assertEquals("Contact Details", activity.getTitleText());
        RecyclerView entries = filled(section, R.id.rv_moreStuDetail);
        assertEquals(Arrays.asList("Present Address"), rowTexts(entries, 0));
        // Entries mix a header row, label and value rows with a dash for an empty value, and a
        // photo row whose label and value block is gone.
        assertEquals(View.VISIBLE, row(entries, 0).findViewById(R.id.llDisplayHeader).getVisibility());
        assertEquals(Arrays.asList("City", "Pune"), rowTexts(entries, 1));
        assertEquals(Arrays.asList("Landmark", "-"), rowTexts(entries, 2));
        assertEquals(View.VISIBLE, row(entries, 3).findViewById(R.id.iv_parentPhoto).getVisibility());
        assertEquals(View.GONE, row(entries, 3).findViewById(R.id.llmoreprofile).getVisibility());

        activity.onBackPressed();
        idle();
        // The second section opens the sibling screen rather than the generic detail screen, so
        // the screen chosen depends on the section.
        row(sections, 1).findViewById(R.id.cvMain).performClick();
        SiblingDetail360Fragment siblings = waitForScreen(SiblingDetail360Fragment.class);
        RecyclerView siblingEntries = filled(siblings, R.id.rv_moreStuDetail);
        assertEquals(Arrays.asList("Sibling 1"), rowTexts(siblingEntries, 0));
        assertEquals(Arrays.asList("Name", "Kiran Rao"), rowTexts(siblingEntries, 1));

        // offline, the sections saved on this visit show and open
        activity.onBackPressed();
        idle();
        // With the network cleared, reopening the details tab must fill the list from the stored
        // rows, and the stored section must still open its entries.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView saved = filled(openTab(student, R.id.btnStudentDetails, StudentDetails360Fragment.class), R.id.rvMoreInfo);
        assertEquals(Arrays.asList("Contact Details"), rowTexts(saved, 0));
        row(saved, 0).findViewById(R.id.cvMain).performClick();
        assertEquals(Arrays.asList("City", "Pune"), rowTexts(filled(waitForScreen(MoreStudentInfoDetail360Fragment.class), R.id.rv_moreStuDetail), 1));
    }

    @Test
    public void theViewStillShowsTheStudentAfterTheActivityIsRecreated() {
        openAsha();
        // recreate builds a new activity instance, so the activity field is repointed before idle
        // and the screen lookup; the old instance would give stale views.
        controller.recreate();
        activity = controller.get();
        idle();
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        assertEquals("Asha Rao", ((TextView) student.getView().findViewById(R.id.actvName)).getText().toString());
    }
}
