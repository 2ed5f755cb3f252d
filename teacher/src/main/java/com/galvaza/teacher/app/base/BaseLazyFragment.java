package com.galvaza.teacher.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvaza.teacher.R;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.app.manager.toolbar.ToolbarManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * The base of the program's pages: a toolbar on top (unless useTitleStub says no) and the
 * page's content under it, in a status layout that shows "loading" until the page shows its
 * content. When the page becomes visible, onUserVisible runs, and loadLazyData the first time.
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {

    protected StatusLayoutManager statusLayoutManager;
    protected ToolbarManager toolbarManager;
    protected boolean isFirstLoadDone;
    protected boolean isLazyDataLoaded;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (useTitleStub()) {
            View toolbar = inflater.inflate(R.layout.layout_toolbar, root, false);
            root.addView(toolbar);
            toolbarManager = ToolbarManager.create(requireActivity(), toolbar);
        }
        statusLayoutManager = new StatusLayoutManager(createContentView(inflater, root, savedInstanceState), this::onRetry);
        statusLayoutManager.showLoading();
        root.addView(statusLayoutManager.getRootLayout(),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        isFirstLoadDone = true;
        if (getUserVisibleHint()) {
            visible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstLoadDone) {
            visible();
        }
    }

    private void visible() {
        initImmersionBar();
        onUserVisible();
        if (shouldLazyLoad() && !isLazyDataLoaded) {
            isLazyDataLoaded = true;
            loadLazyData();
        }
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Sets up the page's views, once its component is built and its views are bound. */
    public void initView(Bundle savedInstanceState) {
    }

    /** Data handed to the page: onResult, or onLoadEmpty when there is none. */
    @Override
    public void setData(Object data) {
        if (data == null) {
            onLoadEmpty();
        } else {
            onResult(data);
        }
    }

    public void onResult(Object data) {
    }

    public void onLoadEmpty() {
    }

    protected boolean useTitleStub() {
        return true;
    }

    protected boolean shouldLazyLoad() {
        return true;
    }

    protected void loadLazyData() {
    }

    protected void onUserVisible() {
    }

    public void killMyself() {
        requireActivity().finish();
    }

    /** The user tapped the empty or error message. */
    protected void onRetry() {
    }

    protected void initImmersionBar() {
    }
}
