/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves for the support
 * library: only the members ywyapp calls, written from its calls. A scrolling row of the pager's
 * page titles; the selected one is marked, and a tap selects its page.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Builds one text tab per page title of the pager's adapter and marks the current page by
 * colouring its title blue; taps and page changes keep the mark in step, unlike FlycoTabLayout,
 * which also draws a sliding indicator.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager pager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        // With no adapter this gives an empty row, whereas FlycoTabLayout's setViewPager throws
        // IllegalStateException for a null pager or adapter.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> {
                if (pager.getCurrentItem() == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    pager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mark(pager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? Color.rgb(0x3F, 0x8C, 0xF4) : Color.DKGRAY);
        }
    }
}
