/*
 * Binds BiJiaoActivity's score list and content container to its fields and forwards taps on the
 * back, add, edit and login views to target.onClick. Those four views are bound only for click
 * handling and are kept on the returned ViewUnbinder. Its unbind detaches their listeners and
 * nulls the two fields, and it may run once.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class BiJiaoActivity$$ViewBinder<T extends BiJiaoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.score_recycler, "field 'recyclerView'"), R.id.score_recycler, "field 'recyclerView'");
        target.contentView = finder.findRequiredView(source, R.id.view, "field 'contentView'");
        // The description string names only the method, because this view has no field on the
        // activity. findRequiredView throws if the id is missing from the layout.
        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        unbinder.addView = finder.findRequiredView(source, R.id.add, "method 'onClick'");
        unbinder.addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        unbinder.editView = finder.findRequiredView(source, R.id.edit, "method 'onClick'");
        unbinder.editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        unbinder.loginView = finder.findRequiredView(source, R.id.login, "method 'onClick'");
        unbinder.loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The caller keeps this to call unbind when the views are released.
        return unbinder;
    }

    /**
     * Overridable, so a subclass binder can return its own ViewUnbinder.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    protected static class ViewUnbinder<T extends BiJiaoActivity> implements Unbinder {
        private T target;

        View backView;

        View addView;

        View editView;

        View loginView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first release, so a repeated unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Only the two fields are cleared on the activity. The four click views are reached
         * through this unbinder because the activity holds no reference to them.
         */
        protected void releaseViews(T target) {
            target.recyclerView = null;
            target.contentView = null;
            backView.setOnClickListener(null);
            addView.setOnClickListener(null);
            editView.setOnClickListener(null);
            loginView.setOnClickListener(null);
        }
    }
}
