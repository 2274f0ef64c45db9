/*
 * Hosts every screen as a fragment in one container and keeps the title bar in step with them:
 * screens call setTitle with a level, and the menu button then either opens the drawer at level 1
 * or acts as back. New screens are added over the current one, which stays hidden on the back
 * stack, so it keeps its view and sees onHiddenChanged when uncovered. The drawer rebuilds the
 * stack from Home. A static reference to the running instance lets code without a context reach
 * the activity.
 */
package com.obtanor.obtanor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.Fragments.DashBoard.DashBoardMainFragment;
import com.obtanor.obtanor.Utils.Methods;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import retrofit.RetrofitError;

/**
 * The only activity: a title bar with the buttons the screens use, the navigation drawer and a
 * stack of screens (fragments) in {@code container}. Home is the first screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the newest instance; null before the first one is created.
     */
    private static MainActivity instance;

    public RelativeLayout rl_main;
    public ImageButton ib_add;
    public ImageButton ib_filter;
    public RelativeLayout rl_Filter;
    public ImageButton ib_refresh;
    public ImageButton ib_download_pdf;
    public ImageButton ib_detail;
    public ViewPager view_pager_full_screen;
    public TextView tv_close;

    private DrawerLayout drawerLayout;
    private View llTitleBar;
    private ImageButton ibMenu;
    private TextView tvTitle;
    private int titleLevel = 1;

    /** The drawer's items, in order, with the screen each opens. */
    private final Map<String, Supplier<BaseFragment>> drawerItems = new LinkedHashMap<>();

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any screen is created, so code that calls getInstance while building a
        // screen finds this activity.
        instance = this;
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        llTitleBar = findViewById(R.id.ll_title_bar);
        ibMenu = findViewById(R.id.ib_menu);
        tvTitle = findViewById(R.id.tv_title);
        rl_main = findViewById(R.id.rl_main);
        ib_add = findViewById(R.id.ib_add);
        ib_filter = findViewById(R.id.ib_filter);
        rl_Filter = findViewById(R.id.rl_Filter);
        ib_refresh = findViewById(R.id.ib_refresh);
        ib_download_pdf = findViewById(R.id.ib_download_pdf);
        ib_detail = findViewById(R.id.ib_detail);
        view_pager_full_screen = findViewById(R.id.view_pager_full_screen);
        tv_close = findViewById(R.id.tv_close);

        // titleLevel comes from the last setTitle call, so the button follows whichever screen set
        // the title most recently.
        ibMenu.setOnClickListener(v -> {
            if (titleLevel == 1) {
                drawerLayout.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
        });

        // Each supplier builds a fresh screen on every tap; Home's supplier is never called, as
        // openFromDrawer only pops the stack for Home.
        drawerItems.put("Home", DashBoardMainFragment::new);
        // ---- drawer item of Student 360
        drawerItems.put("Student 360", com.obtanor.obtanor.Fragments.student360view.Student360SearchFragment::new);

        // ---- drawer item of Employee 360
        drawerItems.put("Employee 360", com.obtanor.obtanor.Fragments.employee360view.Employee360SearchFragment::new);

        // ---- drawer items of Data Search, About Us
        drawerItems.put("Data Search", com.obtanor.obtanor.Fragments.DataSearchFragment::new);
        drawerItems.put("About Us", com.obtanor.obtanor.Fragments.AboutUsFragment::new);

        ListView lvDrawer = findViewById(R.id.lv_drawer);
        // Names come from the map's key order, so list position i maps back to the i-th key.
        final String[] names = drawerItems.keySet().toArray(new String[0]);
        lvDrawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvDrawer.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            openFromDrawer(names[position]);
        });

        // After recreation the fragment manager restores the screens itself; adding Home again
        // would stack a second Home.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new DashBoardMainFragment())
                    .commit();
        }
    }

    /** Opens a drawer item's screen over Home; Home itself clears the stack down to Home. */
    public void openFromDrawer(String name) {
        FragmentManager fm = getSupportFragmentManager();
        // Popping everything inclusive empties the back stack; Home, added without a back stack
        // entry, is what stays.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (!"Home".equals(name)) {
            pushFragmentDontIgnoreCurrent(drawerItems.get(name).get(), 3);
        }
    }

    /** The screen on top of the stack. */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the end because the newest added fragment sits last; fragments outside the
        // container are skipped, and null comes back when it has none.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() == R.id.container) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** Shows the fragment on top and keeps the current one, hidden, on the back stack. */
    public void pushFragmentDontIgnoreCurrent(BaseFragment fragment, int level) {
        Fragment current = getCurrentFragment();
        // Adding instead of replacing keeps the current screen's view alive; hiding it in the same
        // transaction is undone when back pops this entry, which shows it again.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** Shows the fragment in place of the current one, which does not come back on back. */
    public void pushFragmentIgnoreCurrent(BaseFragment fragment, int level) {
        FragmentManager fm = getSupportFragmentManager();
        // Example: with Home and A on the stack, pushing B pops A first, so back from B returns to
        // Home. On Home itself nothing is popped and Home stays hidden under the new screen.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
        pushFragmentDontIgnoreCurrent(fragment, level);
    }

    /**
     * Pops the screens above the first one pushed on a screen of the given class, so that one
     * back press returns to that screen.
     */
    public void clearBackStackUpToMyLeave(Class<?> fragmentClass) {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        int index = -1;
        // The loop keeps overwriting index, so the last fragment of the class in the manager's
        // list is the one used.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragmentClass.isInstance(fragments.get(i))) {
                index = i;
            }
        }
        if (index < 0) {
            return;
        }
        int above = 0;
        for (int i = index + 1; i < fragments.size(); i++) {
            if (fragments.get(i).getId() == R.id.container) {
                above++;
            }
        }
        // Pops above minus one entries, keeping one screen over the match. Example: Home, MyLeave,
        // Detail, Edit gives index 1 and above 2, so one pop leaves Detail on top; with above 0 or
        // 1 nothing is popped.
        for (int i = 1; i < above && fm.getBackStackEntryCount() > 0; i++) {
            fm.popBackStackImmediate();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then pops one screen, and closes the app only on the
        // bottom screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void setTitle(String title, int level) {
        // Each shorter overload passes false for every button it does not name.
        setTitle(title, level, false, false, false, false, false, false, false, false);
    }

    public void setTitle(String title, int level, boolean isFilter) {
        setTitle(title, level, isFilter, false, false, false, false, false, false, false);
    }

    public void setTitle(String title, int level, boolean isFilter, boolean isAdd) {
        setTitle(title, level, isFilter, isAdd, false, false, false, false, false, false);
    }

    public void setTitle(String title, int level, boolean isFilter, boolean isAdd, boolean b3, boolean b4, boolean b5) {
        setTitle(title, level, isFilter, isAdd, b3, b4, b5, false, false, false);
    }

    public void setTitle(String title, int level, boolean isFilter, boolean isAdd, boolean b3, boolean b4, boolean b5,
                         boolean b6, boolean b7, String extra) {
        setTitle(title, level, isFilter, isAdd, b3, b4, b5, b6, b7, false);
    }

    /**
     * Sets the title bar: level 1 (a root screen) shows the drawer button, any other level a back
     * button; the first flag shows the filter buttons, the second the add button, the seventh the
     * PDF download button. The other buttons are hidden.
     */
    public void setTitle(String title, int level, boolean isFilter, boolean isAdd, boolean b3, boolean b4, boolean b5,
                         boolean b6, boolean isDownloadPdf, boolean b8) {
        // Every call hides the buttons it does not show, so refresh and detail stay hidden unless
        // a screen shows them after its setTitle call.
        titleLevel = level;
        tvTitle.setText(title);
        ibMenu.setContentDescription(getString(level == 1 ? R.string.menu : R.string.back));
        ibMenu.setImageResource(level == 1 ? R.drawable.ic_menu : R.drawable.ic_back);
        // Only level 1 unlocks the drawer; other levels keep whatever lock drawerdisable set.
        if (level == 1) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        ib_filter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        rl_Filter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        ib_add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        ib_download_pdf.setVisibility(isDownloadPdf ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(View.GONE);
        ib_detail.setVisibility(View.GONE);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    public void hideTitleBar(boolean hide) {
        llTitleBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void drawerdisable(boolean disable) {
        // Locked closed also stops opening the drawer by swipe; setTitle with level 1 unlocks it
        // again.
        drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            // Any view in the window carries the same window token, so rl_main serves when nothing
            // has focus.
            view = rl_main;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Tells the user why a request to the server failed. */
    public void errorType(RetrofitError error) {
        String message;
        // Example: an HTTP 500 with a response gives "Server error 500. Please try again";
        // conversion and unexpected errors, or HTTP without a response, get the generic text.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            message = "Unable to reach the server. Please try again";
        } else if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            message = "Server error " + error.getResponse().getStatus() + ". Please try again";
        } else {
            message = "Something went wrong";
        }
        new Methods(this).showSnackbar(rl_main, message);
    }
}
