/*
 * Supplies a ViewPager with one CheckDetailFragment per page: the page count is the list size, and
 * getItem returns the fragment at that index.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvaza.teacher.mvp.ui.fragment.CheckDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckPagerAdapter extends FragmentPagerAdapter {

    private List<CheckDetailFragment> fragments;

    public CheckPagerAdapter(FragmentManager fm, List<CheckDetailFragment> fragments) {
        super(fm);
        // A null list is replaced by an empty one, so getCount returns 0. A non-null list is kept
        // by reference, not copied.
        if (fragments != null) {
            this.fragments = fragments;
        } else {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
