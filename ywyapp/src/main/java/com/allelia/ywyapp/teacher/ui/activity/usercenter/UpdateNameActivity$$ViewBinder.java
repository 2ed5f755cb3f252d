/*
 * Binds UpdateNameActivity's title bar, name EditText and submit view by id, and sends submit
 * clicks to the activity's onClick through a debouncing listener. The unbinder keeps the submit
 * view itself so unbind can remove that listener before nulling all three fields. A second unbind
 * throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class UpdateNameActivity$$ViewBinder<T extends UpdateNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    UpdateNameActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.update_name, "field 'name'");
    target.name = finder.castView(view, R.id.update_name, "field 'name'");
    // The description names both the field and the method, because this one view fills submit and
    // is also the click source for onClick.
    view = finder.findRequiredView(source, R.id.update_sure, "field 'submit' and method 'onClick'");
    target.submit = view;
    viewBinding.submitView = view;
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

  protected UpdateNameActivityUnbinder<T> createUnbinder(T target) {
    return new UpdateNameActivityUnbinder<T>(target);
  }

  protected static class UpdateNameActivityUnbinder<T extends UpdateNameActivity> implements Unbinder {
    private T target;

    View submitView;

    protected UpdateNameActivityUnbinder(T target) {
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
      target.name = null;
      // Removing the listener drops the anonymous listener's reference to target, so the view no
      // longer reaches the activity.
      submitView.setOnClickListener(null);
      target.submit = null;
    }
  }
}
