/*
 * Fills the title bar and subject grid fields of a ChooseSubjectActivty from its view hierarchy
 * and returns an unbinder that later sets them back to null. bind creates the unbinder first and
 * then looks up each view by id. findRequiredView fails on a missing id and puts the quoted field
 * description in its message. The unbinder keeps the target until unbind is called.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class ChooseSubjectActivty$$ViewBinder<T extends ChooseSubjectActivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChooseSubjectActivty$$ViewBinder.ChooseSubjectUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'"), R.id.user_recycler, "field 'recyclerview'");
    return unbinder;
  }

  protected ChooseSubjectUnbinder<T> createUnbinder(T target) {
    return new ChooseSubjectUnbinder<T>(target);
  }

  protected static class ChooseSubjectUnbinder<T extends ChooseSubjectActivty> implements Unbinder {
    private T target;

    protected ChooseSubjectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder clears its target once; a second unbind call finds target null and throws
      // instead of touching the activity again.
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
