/*
 * Finds the first pull-to-refresh frame and the first list under a root view, then wires them up.
 * The header gets the frame's pull events, the listener handles refreshes, and the adapter asks
 * the same listener for more items at the list's end. Both views are looked up once, in the
 * constructor, so the root must already contain them. The two init methods touch different views,
 * so either can be called first.
 */
package com.allelia.ywyapp.teacher.ui.activity.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * Sets up the pull-to-refresh frame and the list inside a screen's views: pulling down calls the
 * screen's onRefreshBegin, reaching the list's end its onLoadMoreRequested.
 */
public class PtrRefreshHelper {

    private final PtrFrameLayout frame;
    private final RecyclerView list;

    public PtrRefreshHelper(View root) {
        frame = find(root, PtrFrameLayout.class);
        list = find(root, RecyclerView.class);
    }

    /**
     * Searches depth-first, checking each view before its children, so the root itself can match.
     * Returns null when no view matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void initRefreshHeader(PtrRefreshListener listener, PtrUIHandler header) {
        // The header is cast to View, so it must be both a view and a PtrUIHandler.
        frame.setHeaderView((View) header);
        frame.addPtrUIHandler(header);
        frame.setPtrHandler(listener);
    }

    public void initRecyclerView(PtrRefreshListener listener, BaseQuickAdapter adapter,
                                 RecyclerView.LayoutManager layoutManager, LoadMoreView loadMoreView) {
        list.setLayoutManager(layoutManager);
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnLoadMoreListener(listener, list);
        list.setAdapter(adapter);
    }
}
