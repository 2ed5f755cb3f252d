/*
 * Binds the title bar, recycler view and bottom view of a RaiseMoreFragment to its fields, and
 * returns an unbinder that nulls them again. All three lookups are required, so a layout without
 * one of these ids fails during bind. The unbinder holds the fragment until the first unbind call,
 * and any later call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class RaiseMoreFragment$$ViewBinder<T extends RaiseMoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MoreFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerView'"), R.id.user_recycler, "field 'recyclerView'");
    target.delView = (View) finder.findRequiredView(source, R.id.bottom_view, "field 'delView'");
    return unbinder;
  }

  protected MoreFragmentUnbinder<T> createUnbinder(T target) {
    return new MoreFragmentUnbinder<T>(target);
  }

  protected static class MoreFragmentUnbinder<T extends RaiseMoreFragment> implements Unbinder {
    private T target;

    protected MoreFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so the repeated call fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.recyclerView = null;
      target.delView = null;
    }
  }
}
