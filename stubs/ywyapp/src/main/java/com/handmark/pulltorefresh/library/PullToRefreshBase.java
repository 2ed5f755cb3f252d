/*
 * Stand-in for the handmark PullToRefresh library (com.handmark.pulltorefresh.library), which no
 * registry serves in the form ywyapp calls: only the members it calls, written from its calls.
 * A vertical layout around a scrolling view: pulling down at its top (or up at its end) and
 * letting go past a threshold shows the header (or footer) and calls the listener.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Both directions can start a refresh here, whatever the ptrMode attribute says. This differs from
 * the library, where the mode decides which ends may refresh and the default pulls from the start
 * only.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private LoadingLayoutBase header;
    private LoadingLayoutBase footer;
    private OnRefreshListener2<T> listener;
    private boolean scrollingWhileRefreshing = true;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setHeaderLayout(LoadingLayoutBase layout) {
        if (header != null) {
            removeView(header);
        }
        header = layout;
        layout.setVisibility(GONE);
        addView(layout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterLayout(LoadingLayoutBase layout) {
        if (footer != null) {
            removeView(footer);
        }
        footer = layout;
        layout.setVisibility(GONE);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        for (LoadingLayoutBase layout : new LoadingLayoutBase[]{header, footer}) {
            if (layout != null) {
                layout.setRefreshing(false);
                layout.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return !scrollingWhileRefreshing;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return dy > 0 && !refreshableView.canScrollVertically(-1)
                    || dy < 0 && !refreshableView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            float dy = event.getY() - downY;
            float threshold = getHeight() / 6f;
            // The header stays hidden until the finger lifts past a sixth of the view's height.
            // The library instead drags the header into view as the finger moves.
            if (dy > threshold) {
                start(header);
                listener.onPullDownToRefresh(this);
            } else if (-dy > threshold) {
                start(footer);
                listener.onPullUpToRefresh(this);
            }
        }
        return true;
    }

    private void start(LoadingLayoutBase layout) {
        refreshing = true;
        if (layout != null) {
            layout.setVisibility(VISIBLE);
            layout.setRefreshing(true);
        }
    }
}
