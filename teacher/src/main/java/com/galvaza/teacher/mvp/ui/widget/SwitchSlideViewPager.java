/*
 * A ViewPager whose swipe paging can be switched off; swiping stays blocked until
 * setNoScroll(false) is called.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可切换是否允许滑动的ViewPager
 */
public class SwitchSlideViewPager extends ViewPager {
    /**
     * 是否禁用滑动，true为禁用（默认），false为使用
     */
    private boolean noScroll = true;

    public SwitchSlideViewPager(Context context) {
        super(context);
    }

    public SwitchSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false while blocked leaves touches with the child pages instead of taking them for
     * a page drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    /**
     * While blocked, the pager consumes no touch, so finger drags never move pages, but
     * setCurrentItem still changes pages from code.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * This can be toggled at any time, and the next touch event sees the new value.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
