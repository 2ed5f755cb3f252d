/*
 * Finds SysNewsActivity's title bar and RecyclerView by id, casts and assigns them, and returns an
 * unbinder that nulls both fields again. A second unbind throws, because the unbinder drops its
 * target after the first call.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SysNewsActivity$$ViewBinder<T extends SysNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SysNewsActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    // castView converts the found View to the field's declared type, TitleBar here, and fails with
    // the given field description if the view is of another type.
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.user_recycler, "field 'recyclerview'");
    return viewBinding;
  }

  protected SysNewsActivityUnbinder<T> createUnbinder(T target) {
    return new SysNewsActivityUnbinder<T>(target);
  }

  protected static class SysNewsActivityUnbinder<T extends SysNewsActivity> implements Unbinder {
    private T target;

    protected SysNewsActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.recyclerview = null;
    }
  }
}
