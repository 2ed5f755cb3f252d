/*
 * Binds the views of a NoticeFragment's layout into its fields and clears them again. bind looks
 * up the list and the more view by id in source and assigns them to target, then returns an
 * unbinder that keeps target until unbind sets both fields back to null.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        NoticeFragment$$ViewBinder.NoticeUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails when interaction_list is absent from source, and castView checks
        // the view is a PullToRefreshRecyclerView; the quoted field name goes into either failure
        // message.
        target.pullToRefreshRecyclerView = finder.<PullToRefreshRecyclerView>castView((View)finder.findRequiredView(source, R.id.interaction_list, "field 'pullToRefreshRecyclerView'"), R.id.interaction_list, "field 'pullToRefreshRecyclerView'");
        target.more_view = (View)finder.findRequiredView(source, R.id.tv_more, "field 'more_view'");
        return unbinder;
    }

    protected NoticeFragment$$ViewBinder.NoticeUnbinder<T> createUnbinder(T target) {
        return new NoticeFragment$$ViewBinder.NoticeUnbinder<>(target);
    }

    protected static class NoticeUnbinder<T extends NoticeFragment> implements Unbinder {
        private T target;

        protected NoticeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                // A second unbind call lands here, because the first one drops target.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        protected void releaseViews(T target) {
            target.pullToRefreshRecyclerView = null;
            target.more_view = null;
        }
    }
}
