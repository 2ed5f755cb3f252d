/*
 * Binds a SearchMoreActivity's tab strip and pager fields to views found in source, and routes
 * clicks on three views to listener objects that hold the target. It returns an unbinder that
 * later nulls those fields and detaches the listeners; that unbinder works once only.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

public class SearchMoreActivity$$ViewBinder<T extends SearchMoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be stored on it as it is found, for
    // unbind to reach later.
    SearchMoreUnbinder<T> unbinder = createUnbinder(target);
    target.stlClassAnyClassName = finder.castView(finder.findRequiredView(source, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'"), R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
    target.vpClassContent = finder.castView(finder.findRequiredView(source, R.id.vp_class_content, "field 'vpClassContent'"), R.id.vp_class_content, "field 'vpClassContent'");
    // The clickable views live on the unbinder, not the target, because the activity has no field
    // for them; the description string only labels the lookup.
    unbinder.backView = finder.findRequiredView(source, R.id.search_back_view, "method 'onClick'");
    unbinder.backView.setOnClickListener(new SearchBackClickListener(this, target));
    unbinder.cancelView = finder.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
    unbinder.cancelView.setOnClickListener(new SearchCancelClickListener(this, target));
    unbinder.searchView = finder.findRequiredView(source, R.id.search_view, "method 'onClick'");
    unbinder.searchView.setOnClickListener(new SearchViewClickListener(this, target));
    return unbinder;
  }

  protected SearchMoreUnbinder<T> createUnbinder(T target) {
    return new SearchMoreUnbinder<T>(target);
  }

  protected static class SearchMoreUnbinder<T extends SearchMoreActivity> implements Unbinder {
    private T target;

    View backView;

    View cancelView;

    View searchView;

    protected SearchMoreUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null right after the first clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are removed because each one holds the target, so the views would otherwise keep
     * referring to the activity.
     */
    protected void clearViews(T target) {
      target.stlClassAnyClassName = null;
      target.vpClassContent = null;

      this.backView.setOnClickListener(null);
      this.cancelView.setOnClickListener(null);
      this.searchView.setOnClickListener(null);
    }
  }
}
