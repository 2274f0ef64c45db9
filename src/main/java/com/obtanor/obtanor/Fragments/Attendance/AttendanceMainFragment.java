/*
 * Hosts the attendance screen as two swipeable tabs, Monthly and Yearly, built from a ViewPager
 * and a TabLayout. After binding, it disables the activity drawer and attaches a pager adapter
 * backed by this fragment's child fragment manager. It then selects the first page and links the
 * tabs to the pager, so tab labels and the selected tab follow the pager.
 */
package com.obtanor.obtanor.Fragments.Attendance;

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

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class AttendanceMainFragment extends BaseFragment {
    //region ASSIGN AUTO BINDING TO WIDGETS USING FIELDS
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    //endregion

    //region DECLARE VARIABLES
    private ViewPagerAdapter viewPagerAdapter;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.attendance_main_fragment, container, false);
    }

    /**
     * This method is used to initialize the current view and all it's resources.
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        //region ASSIGN VIEWPAGER ADAPTER TO VIEWPAGER FOR DISPLAYING TABS

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The adapter is built on the child fragment manager, so the page fragments are created,
        // saved and destroyed along with this fragment rather than with the activity.
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        // Creates one tab for each page of the current adapter and labels each tab from
        // getPageTitle.
        tabs.setupWithViewPager(viewPager);
        //endregion
    }

    //region VIEWPAGER ADAPTER CLASS
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        //region CONSTRUCTOR
        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            // As a FragmentStatePagerAdapter it keeps only nearby pages alive and saves the state
            // of the others, recreating them through getItem when needed.
            super(fm);
        }
        //endregion

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the monthly AttendanceFragment and position 1 the
            // AttendanceListFragment; any other position leaves null and requireNonNull throws, so
            // getItem and getCount must change together.
            BaseFragment baseFragment = null;
            if (position == 0) {
                baseFragment = new AttendanceFragment();
            } else if (position == 1) {
                baseFragment = new AttendanceListFragment();
            }

            return Objects.requireNonNull(baseFragment);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Titles follow the same position order as getItem; any other position gives null.
            CharSequence title = null;
            if (position == 0) {
                title = "Monthly";
            } else if (position == 1) {
                title = "Yearly";
            }

            return title;
        }
    }
    //endregion

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets the activity title to Attendance with the same arguments AttendanceListFragment uses.
     */
    public void setHeader() {
        mActivity.setTitle("Attendance", 2);
    }
}
