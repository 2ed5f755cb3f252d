/*
 * Binds the four views that MyMealActivity uses, looking each one up by resource id in the source
 * and storing it in the matching field, and returns an unbinder that later sets those same fields
 * back to null. bind must run before the activity touches any of these fields. unbind can run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class MyMealActivity$$ViewBinder<T extends MyMealActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyMealActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    // content and no_data are declared as plain View, so they are assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = view;
    view = finder.findRequiredView(source, R.id.meal_lists, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.meal_lists, "field 'recyclerView'");
    return viewBinding;
  }

  protected MyMealActivityUnbinder<T> createUnbinder(T target) {
    return new MyMealActivityUnbinder<T>(target);
  }

  protected static class MyMealActivityUnbinder<T extends MyMealActivity> implements Unbinder {
    private T target;

    protected MyMealActivityUnbinder(T target) {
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
      target.content = null;
      target.no_data = null;
      target.recyclerView = null;
    }
  }
}
