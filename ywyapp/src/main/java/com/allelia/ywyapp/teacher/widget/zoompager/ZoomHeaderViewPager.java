/*
 * A ViewPager with only the attribute-set constructor, so it can be inflated from layouts; it adds
 * no behaviour.
 */
package com.allelia.ywyapp.teacher.widget.zoompager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The picture pager inside ZoomHeaderView.
 */
public class ZoomHeaderViewPager extends ViewPager {

    public ZoomHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
