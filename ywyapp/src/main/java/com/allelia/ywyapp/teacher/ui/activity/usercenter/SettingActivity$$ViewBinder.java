/*
 * Binds SettingActivity's title bar, settings list and exit view by id. Clicks on the exit view go
 * to the activity's onClick through a DebouncingOnClickListener. The unbinder keeps its own
 * reference to the exit view, so unbind can detach that listener as well as null the activity's
 * fields.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SettingActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.user_recycler, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.user_exit, "field 'exit' and method 'onClick'");
    target.exit = view;
    viewBinding.exitView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled, which stops a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    return viewBinding;
  }

  protected SettingActivityUnbinder<T> createUnbinder(T target) {
    return new SettingActivityUnbinder<T>(target);
  }

  protected static class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View exitView;

    protected SettingActivityUnbinder(T target) {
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
      // The listener is removed through exitView rather than target.exit, because the unbinder
      // holds its own reference to the view.
      exitView.setOnClickListener(null);
      target.exit = null;
    }
  }
}
