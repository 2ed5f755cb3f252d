/*
 * Binds the list view of a QuestionFragment's layout into its pullToRefreshRecyclerView field and
 * clears it again. bind looks the view up by id in source, and the returned unbinder keeps target
 * until unbind sets the field to null.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;

public class QuestionFragment$$ViewBinder<T extends QuestionFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        QuestionFragment$$ViewBinder.QuestionUnbinder<T> unbinder = this.createUnbinder(target);
        // Fails with a message naming the field if interaction_list is absent from source or is
        // not a PullToRefreshRecyclerView.
        target.pullToRefreshRecyclerView = finder.<PullToRefreshRecyclerView>castView((View)finder.findRequiredView(source, R.id.interaction_list, "field 'pullToRefreshRecyclerView'"), R.id.interaction_list, "field 'pullToRefreshRecyclerView'");
        return unbinder;
    }

    protected QuestionFragment$$ViewBinder.QuestionUnbinder<T> createUnbinder(T target) {
        return new QuestionFragment$$ViewBinder.QuestionUnbinder<>(target);
    }

    protected static class QuestionUnbinder<T extends QuestionFragment> implements Unbinder {
        private T target;

        protected QuestionUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                // Reached on a second unbind, since the first one clears target.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        protected void releaseViews(T target) {
            target.pullToRefreshRecyclerView = null;
        }
    }
}
