package com.allelia.app.mark.widget.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list that reloads when pulled down and asks for more rows when scrolled to its end. While
 * the list is empty it shows the view given to setCreateView.
 */
public class CustomRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout emptyHolder;
    private LoadListener listener;
    private boolean loadMoreEnable = true;
    private boolean loadingMore;
    private boolean noMore;

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        emptyHolder = new FrameLayout(context);
        frame.addView(recyclerView);
        frame.addView(emptyHolder);
        addView(frame);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                noMore = false;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && loadMoreEnable && !loadingMore && !noMore
                        && listener != null) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public interface LoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnLoadListener(LoadListener listener) {
        this.listener = listener;
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmpty(adapter.getItemCount() == 0);
            }
        });
        showEmpty(adapter.getItemCount() == 0);
    }

    /** The view shown while the list has no rows. */
    public void setCreateView(View view) {
        emptyHolder.removeAllViews();
        emptyHolder.addView(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        showEmpty(adapter == null || adapter.getItemCount() == 0);
    }

    private void showEmpty(boolean empty) {
        emptyHolder.setVisibility(empty ? VISIBLE : GONE);
    }

    /** Ends a refresh or a load of more rows. */
    public void finishRefresh() {
        setRefreshing(false);
        loadingMore = false;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    /** The last page is loaded: scrolling to the end asks for no more until the next refresh. */
    public void onNoMore() {
        noMore = true;
        finishRefresh();
    }

    public void onError() {
        finishRefresh();
    }
}
