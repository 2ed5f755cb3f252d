/*
 * Binds the six view fields of a HomePublishHolder from its item view and clears them again. The
 * constructor fills every field at once, and unbind empties them, so the holder's views can be
 * used only between these two calls.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

/**
 * Keeps the holder whose fields it filled; unbind sets this to null.
 */
public class HomePublishHolder_ViewBinding implements Unbinder {
    private HomePublishHolder target;

    @UiThread
    public HomePublishHolder_ViewBinding(HomePublishHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the error names the quoted field.
        target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.item_tv_subject, "field 'mTvSubject'", TextView.class);
        target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.item_tv_join_count, "field 'mTvJoinCount'", TextView.class);
        target.mTvScoreCount = Utils.findRequiredViewAsType(source, R.id.item_tv_score_count, "field 'mTvScoreCount'", TextView.class);
        target.mTvHighestCount = Utils.findRequiredViewAsType(source, R.id.item_tv_highest_count, "field 'mTvHighestCount'", TextView.class);
        target.mTvAverageCount = Utils.findRequiredViewAsType(source, R.id.item_tv_average_count, "field 'mTvAverageCount'", TextView.class);
        target.mShowMore = Utils.findRequiredViewAsType(source, R.id.item_ll_publish_more, "field 'mShowMore'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomePublishHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubject = null;
        target.mTvJoinCount = null;
        target.mTvScoreCount = null;
        target.mTvHighestCount = null;
        target.mTvAverageCount = null;
        target.mShowMore = null;
    }
}
