package com.obtanor.obtanor.s360;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.AppTestBase;
import com.obtanor.obtanor.Fragments.student360view.Student360Fragment;
import com.obtanor.obtanor.Fragments.student360view.Student360SearchFragment;
import com.obtanor.obtanor.R;

import java.util.List;

/** The area's data file and the steps its tests share: open Student 360, search, open a student. */
abstract class S360TestBase extends AppTestBase {

    static final String DATA = "s360/s360.json";

    /** Opens Student 360 from the drawer. */
    Student360SearchFragment openSearch() {
        start(DATA);
        activity.openFromDrawer("Student 360");
        return waitForScreen(Student360SearchFragment.class);
    }

    /** Types the text into the search field and taps Search. */
    void search(Student360SearchFragment screen, String text) {
        ((EditText) screen.getView().findViewById(R.id.edtSearch)).setText(text);
        screen.getView().findViewById(R.id.btnSearch).performClick();
    }

    /** Searches and waits until the result list shows. */
    RecyclerView searchAndList(Student360SearchFragment screen, String text) {
        search(screen, text);
        RecyclerView list = screen.getView().findViewById(R.id.rvSearchedStudent);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        return list;
    }

    /** Opens Asha Rao's 360 view (all tabs allowed) and gives it, with its first tab shown. */
    Student360Fragment openAsha() {
        Student360SearchFragment screen = openSearch();
        row(searchAndList(screen, "Asha"), 0).performClick();
        Student360Fragment student = waitForScreen(Student360Fragment.class);
        idle();
        return student;
    }

    /** The row view at the position, laying the list out first. */
    static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 5000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The texts of the row at the position. */
    static List<String> rowTexts(RecyclerView list, int position) {
        return texts(row(list, position));
    }

    /** The tab screen the 360 view shows in its frame, once it is of the class. */
    <T extends Fragment> T tab(Student360Fragment student, Class<T> screen) {
        waitUntil(() -> screen.isInstance(student.getChildFragmentManager().findFragmentById(R.id.frameLayout)));
        return screen.cast(student.getChildFragmentManager().findFragmentById(R.id.frameLayout));
    }

    /** Taps the 360 view's tab and gives the screen it shows. */
    <T extends Fragment> T openTab(Student360Fragment student, int tabId, Class<T> screen) {
        student.getView().findViewById(tabId).performClick();
        idle();
        return tab(student, screen);
    }

    /** The list of the screen, once the server's answer filled it. */
    static RecyclerView filled(Fragment screen, int listId) {
        RecyclerView list = screen.getView().findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    static int visibility(Fragment screen, int id) {
        return screen.getView().findViewById(id).getVisibility();
    }
}
