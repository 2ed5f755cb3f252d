/*
 * Binds GvieOpinionActivity's title bar and submit view, and sends submit clicks, debounced, to
 * target.onClick. The submit view is also kept in the unbinder as submitButton, so clearViews can
 * remove its listener after the field is nulled. A second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class GvieOpinionActivity$$ViewBinder<T extends GvieOpinionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    GvieOpinionActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    // The view is assigned without a cast because the submit field is declared as a plain View.
    // findRequiredView fails if the id is missing from the layout.
    View view = finder.findRequiredView(source, R.id.give_opinion_submit, "field 'submit' and method 'onClick'");
    target.submit = view;
    unbinder.submitButton = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected GvieOpinionActivityUnbinder<T> createUnbinder(T target) {
    return new GvieOpinionActivityUnbinder<>(target);
  }

  protected static class GvieOpinionActivityUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.setting.GvieOpinionActivity> implements Unbinder {
    private T target;

    View submitButton;

    protected GvieOpinionActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBar = null;
      // The listener is removed through submitButton, which holds the same view as target.submit,
      // before that field is nulled.
      submitButton.setOnClickListener(null);
      target.submit = null;
    }
  }
}
