/*
 * Binds ShowPictureActivity's title bar and view pager from its layout, and returns an unbinder
 * that nulls both fields again. bind looks up each view by id and fails if the id is absent. It
 * casts the view to the field's type and stores it, and the unbinder holds the activity until
 * unbind is called.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class ShowPictureActivity$$ViewBinder<T extends com.allelia.ywyapp.teacher.ui.activity.interaction.ShowPictureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShowPictureUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    return unbinder;
  }

  protected ShowPictureUnbinder<T> createUnbinder(T target) {
    return new ShowPictureUnbinder<T>(target);
  }

  protected static class ShowPictureUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.interaction.ShowPictureActivity> implements Unbinder {
    private T target;

    protected ShowPictureUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each binding can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleBar = null;
      target.viewpager = null;
    }
  }
}
