/*
 * Tells the list adapter which layout to use as the load-more footer, and which of its child views
 * to show while loading, after a failure and at the end of the data.
 */
package com.allelia.ywyapp.teacher.ui.activity.refresh;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The lists' footer: "loading", "failed" or "no more".
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // This layout must hold all three ids returned below.
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
