/*
 * Chooses, from a locally stored permission row, whether the employee attendance screen shows a
 * two-tab pager or a single embedded list. onViewCreated binds the views, reads the login user and
 * queries AppPermission_Table for that user's id and a fixed task id. If the row's read value is
 * 1, it adds View and Summary tabs and calls createTab to build the pager. Otherwise it hides the
 * tabs and pager and commits an EmployeedropdownlistFragment(false) into frameLayout through a
 * child transaction. setHeader repeats the same branch using the row, the tabs and the transaction
 * prepared in onViewCreated, so it depends on that method having run.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.Fragments.EmployeedropdownlistFragment;
import com.obtanor.obtanor.Fragments.ViewPagerAdapter;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table;
import com.obtanor.obtanor.response.appPermission.AppPermission_Table_Table;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;

public class EmployeeAttendanceMainFragment extends BaseFragment {
    /**
     * The child fragment manager, and the transaction opened from it in onViewCreated. The
     * transaction is committed only on the path without permission.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    Methods methods;
    /**
     * Parsed from the login user's id string. Long.parseLong throws NumberFormatException if that
     * string is not a decimal number, and nothing here catches it.
     */
    private long userId = 0;
    /**
     * Index of the pager page selected last. createTab selects it again, so rebuilding the pager
     * keeps the user on the same page.
     */
    private int curTab =0;

    @BindView(R.id.tbEmployeeAttendanceSummary)
    TabLayout tbEmployeeAttendanceSummary;
    @BindView(R.id.vpEmployeeAttendanceSummary)
    ViewPager vpEmployeeAttendanceSummary;

    private Login_Response_Table userBean;
    /**
     * Permission row found for this user and task, or null when there is none. Both null and a
     * read value other than 1 lead to the list-only layout.
     */
    private AppPermission_Table permissionBeanForSummary;
    /**
     * Set only on the path with read permission. createTab adds the Summary page only when this
     * flag is true.
     */
    private boolean isPermissionForSummary = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_attendance_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        fm = getChildFragmentManager();
        // Opened before the branch so the fallback path can commit it. A FragmentTransaction can
        // be committed only once.
        fragmentTransaction = fm.beginTransaction();

        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns one matching row or null. The task id is passed as a long to match
        // the column comparison.
        permissionBeanForSummary = (new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30580")))
                .querySingle());

        if (permissionBeanForSummary != null) {
            // Example: a row with read 1 gives View and Summary tabs and a two-page pager; a row
            // with read 0, or no row at all, gives no tabs and only the list fragment.
            if (permissionBeanForSummary.getRead() == 1) {
                isPermissionForSummary = true;
                // Once createTab gives the pager its adapter, the linked TabLayout rebuilds its
                // tabs from the adapter's titles, replacing the tabs added here.
                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.view));

                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.summary));

                tbEmployeeAttendanceSummary.setTabGravity(TabLayout.GRAVITY_FILL);
                createTab();
            } else {
                tbEmployeeAttendanceSummary.setVisibility(View.GONE);
                vpEmployeeAttendanceSummary.setVisibility(View.GONE);
                // The list fragment takes the place of the pager in frameLayout. It gets false
                // here, unlike the true passed for the pager page in createTab.
                fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
                fragmentTransaction.commit();
            }
        } else {
            tbEmployeeAttendanceSummary.setVisibility(View.GONE);
            vpEmployeeAttendanceSummary.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs the same permission branch as onViewCreated, against the row loaded there, so it must
     * be called after onViewCreated. On the read path it adds the tabs again and builds a new
     * pager adapter.
     */
    public void setHeader() {
        mActivity.setTitle("Attendance", 2);

        if (permissionBeanForSummary != null) {
            if (permissionBeanForSummary.getRead() == 1) {
                isPermissionForSummary = true;
                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.view));

                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.summary));

                tbEmployeeAttendanceSummary.setTabGravity(TabLayout.GRAVITY_FILL);
                createTab();
            } else {
                tbEmployeeAttendanceSummary.setVisibility(View.GONE);
                vpEmployeeAttendanceSummary.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
                fragmentTransaction.commit();
            }
        } else {
            tbEmployeeAttendanceSummary.setVisibility(View.GONE);
            vpEmployeeAttendanceSummary.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
            fragmentTransaction.commit();
        }
    }

    /**
     * Builds a pager adapter that always holds the View page and holds the Summary page only when
     * permission was granted, links the tabs, then selects curTab.
     */
    void createTab() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Linking before setAdapter is enough, because the TabLayout refreshes its tabs when the
        // pager's adapter changes.
        tbEmployeeAttendanceSummary.setupWithViewPager(vpEmployeeAttendanceSummary);

        EmployeedropdownlistFragment employeedropdownlistFragment = new EmployeedropdownlistFragment(true);
        EmployeeAttendanceSummaryFragment employeeAttendanceSummaryFragment = new EmployeeAttendanceSummaryFragment(false);

        // An exception while adding pages is printed, and the pager still gets whatever pages were
        // added before it.
        try {
            viewPagerAdapter.addFragment(employeedropdownlistFragment, getString(R.string.view));

            if (isPermissionForSummary) {
                viewPagerAdapter.addFragment(employeeAttendanceSummaryFragment, getString(R.string.summary));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        vpEmployeeAttendanceSummary.setAdapter(viewPagerAdapter);
        vpEmployeeAttendanceSummary.setCurrentItem(curTab);
        // Only onPageSelected does any work. It records the page so a later createTab can restore
        // it.
        vpEmployeeAttendanceSummary.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                curTab = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
