/*
 * Stand-in for the handmark PullToRefresh library (com.handmark.pulltorefresh.library), which no
 * registry serves in the form ywyapp calls: only the members it calls, written from its calls.
 * The view shown above (or below) the list while it refreshes.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class LoadingLayoutBase extends FrameLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    /** Called when a refresh starts and when it ends. */
    public abstract void setRefreshing(boolean refreshing);
}
