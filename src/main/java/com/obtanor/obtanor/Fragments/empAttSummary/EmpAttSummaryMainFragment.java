/*
 * Hosts a two-page attendance pager under a TabLayout. onViewCreated binds the views, disables the
 * drawer and attaches a pager adapter taken from AttendanceMainFragment, then links the tabs to
 * the pager so their titles come from that adapter. The nested ViewPagerAdapter maps page 0 to
 * EmpAttSummaryFragment titled Monthly and page 1 to EmpAttSummaryListFragment titled Yearly.
 */
package com.obtanor.obtanor.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.Fragments.Attendance.AttendanceMainFragment;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Methods;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class EmpAttSummaryMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Methods methods;

    private AttendanceMainFragment.ViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.attendance_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);

        // The child fragment manager makes the pages belong to this fragment, so they are torn
        // down along with it.
        viewPagerAdapter = new AttendanceMainFragment.ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        // Linking happens after setAdapter, so the tabs are built from the adapter's page count
        // and titles.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader() {

        mActivity.setTitle("Attendance", 2);

    }

    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Creates a new fragment on every call. For any position other than 0 or 1 the variable
         * stays null and requireNonNull throws a NullPointerException; a getCount of 2 keeps the
         * pager from asking for such a position.
         */
        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;

            if (position == 0) {
                fragment = new EmpAttSummaryFragment();
            } else if (position == 1){
                fragment = new EmpAttSummaryListFragment();
            }

            Objects.requireNonNull(fragment);
            return fragment;
        }


        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Returns null past the two pages, in line with getCount.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Monthly";
            } else if (position == 1) {
                return "Yearly";
            } else {
                return null;
            }
        }
    }

}
