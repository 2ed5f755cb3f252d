/*
 * Supplies the four tabs of the task-allocation pager: marking, arbitration, exception and
 * re-marking, in that order. Each tab's fragment is created on first request and then kept in a
 * field. titles gives both the tab labels and the tab count.
 */
package com.allelia.app.mark.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.allelia.app.mark.fragment.ArbitrationFragment;
import com.allelia.app.mark.fragment.ExaminationPapersFragment;
import com.allelia.app.mark.fragment.ExceptionFragment;
import com.allelia.app.mark.fragment.ReevaluationFragment;

public class AllocatingTaskPagerAdapter extends FragmentPagerAdapter {

    private Fragment examPapersFragment;
    private ArbitrationFragment arbitrationFragment;
    private ReevaluationFragment reevaluationFragment;
    private ExceptionFragment exceptionFragment;
    private final String[] titles = {"阅卷", "仲裁", "异常", "重评"};

    public AllocatingTaskPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The case numbers must line up with titles: position 2 is the exception tab and 3 the
        // re-marking tab. A position outside 0 to 3 returns null.
        switch (position) {
            case 0:
                if (examPapersFragment == null) {
                    examPapersFragment = new ExaminationPapersFragment();
                }
                fragment = examPapersFragment;
                break;
            case 1:
                if (arbitrationFragment == null) {
                    arbitrationFragment = new ArbitrationFragment();
                }
                fragment = arbitrationFragment;
                break;
            case 2:
                if (exceptionFragment == null) {
                    exceptionFragment = new ExceptionFragment();
                }
                fragment = exceptionFragment;
                break;
            case 3:
                if (reevaluationFragment == null) {
                    reevaluationFragment = new ReevaluationFragment();
                }
                fragment = reevaluationFragment;
                break;

        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // The count comes from titles, so adding a tab needs both a new title and a new case in
        // getItem; without the case, getItem returns null for it.
        return titles.length;
    }
}
