/*
 * Binds WorkFragment's pull-to-refresh list from the inflated view and returns an unbinder that
 * clears it. bind looks up the view by id, fails if it is missing, casts it and assigns the field.
 * unbind nulls the field and then drops the fragment.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WorkFragment$$ViewBinder<T extends com.allelia.ywyapp.teacher.ui.activity.interaction.WorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    WorkFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.interaction_list, "field 'pullToRefreshRecyclerView'");
    target.pullToRefreshRecyclerView = finder.castView(view, R.id.interaction_list, "field 'pullToRefreshRecyclerView'");
    return unbinder;
  }

  protected WorkFragmentUnbinder<T> createUnbinder(T target) {
    return new WorkFragmentUnbinder<T>(target);
  }

  protected static class WorkFragmentUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.interaction.WorkFragment> implements Unbinder {
    private T target;

    protected WorkFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated call, since the first call already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.pullToRefreshRecyclerView = null;
    }
  }
}
