/*
 * Stand-in for SwipeBackHelper (com.jude.swipbackhelper), which no registry serves: only the
 * members ywyapp calls, written from its calls. One activity's swipe-back state; it watches the
 * window's touches and finishes the activity on a swipe from the left edge.
 */
package com.jude.swipbackhelper;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.Proxy;

public class SwipeBackPage {

    private final Activity activity;
    private boolean enabled = true;
    private boolean tracking;
    private float downX;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        enabled = enable;
        return this;
    }

    /** The page lets its children keep their touches; it only watches them. */
    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        return this;
    }

    void attach() {
        final Window.Callback target = activity.getWindow().getCallback();
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(
                Window.Callback.class.getClassLoader(), new Class<?>[]{Window.Callback.class},
                (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName())) {
                        watch((MotionEvent) args[0]);
                    }
                    return method.invoke(target, args);
                }));
    }

    private void watch(MotionEvent event) {
        if (!enabled) {
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            tracking = downX < 20 * activity.getResources().getDisplayMetrics().density;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (tracking && event.getX() - downX > activity.getWindow().getDecorView().getWidth() / 3f) {
                activity.finish();
            }
            tracking = false;
        }
    }
}
