/*
 * Keeps tab pages and their titles in two lists that grow together, so index i of each always
 * refers to the same tab.
 */
package com.obtanor.obtanor.Fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a tabbed screen, in the order added, each with its tab title. */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Grows only through addFragment, in step with titles.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Does not call notifyDataSetChanged, so a page added after the pager has read the count needs
     * that call from the caller.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the last added page throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
