/*
 * Binds the two views of ClassAnalyseLevelFragment, the sliding tab strip and the pager, from a
 * root source into the fragment's fields. bind looks up each id with findRequiredView, which fails
 * when the view is absent, then checks the type with castView. It returns an unbinder that holds
 * the target until unbind nulls both fields and drops its own reference.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

public class ClassAnalyseLevelFragment$$ViewBinder<T extends ClassAnalyseLevelFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built through createUnbinder, so a subclass that overrides that hook can
        // supply its own unbinder for the same target.
        ClassAnalyseLevelFragmentUnbinder<T> unbinder = createUnbinder(target);
        target.stlClassAnyClassName = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'"), R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
        target.vpClassContent = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_class_content, "field 'vpClassContent'"), R.id.vp_class_content, "field 'vpClassContent'");
        return unbinder;
    }

    protected ClassAnalyseLevelFragmentUnbinder<T> createUnbinder(T target) {
        return new ClassAnalyseLevelFragmentUnbinder<>(target);
    }

    /**
     * Subclasses can override unbind(T) to clear more fields. The final unbind() guards it so that
     * it runs at most once.
     */
    protected static class ClassAnalyseLevelFragmentUnbinder<T extends ClassAnalyseLevelFragment> implements Unbinder {
        private T target;

        protected ClassAnalyseLevelFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of quietly
            // doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the reference frees the fragment for collection and marks this unbinder as
            // spent.
            target = null;
        }

        protected void unbind(T target) {
            target.stlClassAnyClassName = null;
            target.vpClassContent = null;
        }
    }
}
