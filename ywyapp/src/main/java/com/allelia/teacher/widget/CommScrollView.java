/*
 * Lets a vertical NestedScrollView leave sideways drags to its children: it records where each
 * gesture goes down and, on every move, declines to intercept once the horizontal distance exceeds
 * the vertical one.
 */
package com.allelia.teacher.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义NestedScrollView 解决左右滑动和上下滑动冲突的问题
 *
 */

public class CommScrollView extends NestedScrollView{
    private float downX = 0;
    private float downY = 0;

    public CommScrollView(Context context) {
        super(context);
    }

    public CommScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            // Example: down at (100,200), move to (160,230) gives 60 > 30, so false is returned
            // and super never sees that event; equal distances fall through to super.
            case MotionEvent.ACTION_MOVE:
                // 横向滑动不拦截，交给子View处理
                if (Math.abs(x - downX) > Math.abs(y - downY))
                    return false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
