/*
 * Binds WrongSearchFragment's title bar, list and bottom view fields to the views with the
 * matching ids under source. No listeners are attached, so the unbinder keeps only the target and
 * nulls the three fields when unbound. A second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WrongSearchFragment$$ViewBinder<T extends WrongSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WrongSearchFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.user_recycler, "field 'recyclerView'"), R.id.user_recycler, "field 'recyclerView'");
    target.delView = finder.findRequiredView(source, R.id.bottom_view, "field 'delView'");
    return unbinder;
  }

  protected WrongSearchFragmentUnbinder<T> createUnbinder(T target) {
    return new WrongSearchFragmentUnbinder<T>(target);
  }

  protected static class WrongSearchFragmentUnbinder<T extends WrongSearchFragment> implements Unbinder {
    private T target;

    protected WrongSearchFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after release, so a second unbind throws and cannot null the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.titleBar = null;
      target.recyclerView = null;
      target.delView = null;
    }
  }
}
