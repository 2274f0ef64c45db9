/*
 * Covers the query list screen opened from tile 20088 and its create form. open() starts the app
 * on screens.json and waits for the two saved queries. Tests then filter by category, submit new
 * queries, check the add button against the stored Create right, and go offline. The server's list
 * endpoint is read back to confirm what a submit stored.
 */
package com.obtanor.obtanor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.Query.QueryCreateFragment;
import com.obtanor.obtanor.Fragments.Query.QueryListFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Update;

import org.junit.Test;

import java.util.List;

/** Query: the user's queries by category; writing a new one, which then shows in the list. */
public class QueryTest extends HomeTestBase {

    private QueryListFragment queries;
    private RecyclerView list;

    private void open() {
        startHome("screens.json");
        queries = openTile("20088", QueryListFragment.class);
        list = queries.getView().findViewById(R.id.rv_query);
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
    }

    @Test
    public void listsTheUsersQueriesNewestFirstAndByCategory() {
        open();
        // Each row reads number, status, title, category, details and date. Q-9 carries the later
        // date, so it comes first.
        assertEquals(List.of("Q-9", "Closed", "Fee receipt", "Fees", "Receipt not received", "12/12/2026",
                "Q-5", "Open", "Bus timing", "Transport", "The bus comes late", "10/12/2026"), texts(list));
        Spinner categories = queries.getView().findViewById(R.id.acsQuery);
        assertEquals(3, categories.getCount());   // All, and the two categories of employees
        assertEquals("Query", activity.getTitleText());

        categories.setSelection(2);   // Transport
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        // Index 2 of the single remaining row is its title.
        assertEquals("Bus timing", texts(list).get(2));
    }

    @Test
    public void aNewQueryIsCreatedAndShowsInTheList() {
        open();
        // The add button belongs to the activity, not to the list fragment's view.
        assertEquals(View.VISIBLE, activity.ib_add.getVisibility());
        activity.ib_add.performClick();
        QueryCreateFragment create = waitForScreen(QueryCreateFragment.class);
        View form = create.getView();
        ((Spinner) form.findViewById(R.id.acsCategory)).setSelection(1);   // Transport
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Bus stop change");
        ((EditText) form.findViewById(R.id.edtRemark)).setText("Please stop the bus at Baner Road");
        form.findViewById(R.id.btnSubmit).performClick();

        queries = waitForScreen(QueryListFragment.class);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 3));
        // The new query leads the list. Compared with the earlier rows, its number slot reads
        // "New" and its category and date slots are empty.
        assertEquals(List.of("New", "Open", "Bus stop change", "", "Please stop the bus at Baner Road", ""),
                texts(list.getChildAt(0)));
        // Form category index 1 is sent as QueryCategoryId "2", as the server's stored list shows.
        assertTrue(get("/api/getQueryListV3?UserId=501").contains("\"QueryCategoryId\":\"2\""));
        assertEquals("Query", activity.getTitleText());
    }

    @Test
    public void withoutTheCreateRightTheAddButtonStaysHiddenOnReturn() {
        startHome("screens.json");
        // Clearing Create for task 20089 happens before the tile opens, so the list screen reads
        // the right as already removed.
        new Update<>(AppPermission_Table.class).set(AppPermission_Table_Table.Create.eq(0))
                .where(AppPermission_Table_Table.TaskId.eq(20089L)).query();
        queries = openTile("20088", QueryListFragment.class);
        assertEquals(View.GONE, activity.ib_add.getVisibility());
        // The screen's own floating button still opens the form. The check is that coming back
        // does not reveal the add button.
        queries.getView().findViewById(R.id.fbtn_create_gallery).performClick();
        waitForScreen(QueryCreateFragment.class);
        activity.onBackPressed();
        waitForScreen(QueryListFragment.class);
        assertEquals("Query", activity.getTitleText());
        assertEquals(View.GONE, activity.ib_add.getVisibility());
    }

    @Test
    public void aQueryNeedsATitleAndDetailsAndOfflineTheSavedQueriesShow() {
        open();
        queries.getView().findViewById(R.id.fbtn_create_gallery).performClick();
        QueryCreateFragment create = waitForScreen(QueryCreateFragment.class);
        View form = create.getView();
        // An empty submit stops at the title check first; details are checked only once a title is
        // given.
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("Please enter the title", snackbarText());
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Bus stop change");
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("Please enter the details", snackbarText());

        activity.onBackPressed();
        waitForScreen(QueryListFragment.class);
        // Two backs leave the form and then the list, so the reopen below builds a fresh list
        // screen while offline.
        activity.onBackPressed();
        idle();
        goOffline();
        queries = openTile("20088", QueryListFragment.class);
        list = queries.getView().findViewById(R.id.rv_query);
        // Offline, the screen still lists the two queries loaded earlier and also shows the
        // connection message.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertEquals("Please check your internet connection", snackbarText());
    }
}
