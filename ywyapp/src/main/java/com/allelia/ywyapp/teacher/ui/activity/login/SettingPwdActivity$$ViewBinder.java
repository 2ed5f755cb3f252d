/*
 * Connects SettingPwdActivity's title bar, two password inputs and confirm view to its fields, and
 * sends taps on the confirm view to a click listener. The unbinder it returns later clears those
 * fields and removes the listener. Call bind before unbind, and call unbind only once, because a
 * second call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SettingPwdActivity$$ViewBinder<T extends SettingPwdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SettingPwdUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks this id, and the quoted description names the
    // field in that error.
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.pwd = finder.castView(finder.findRequiredView(source, R.id.register_pwd, "field 'pwd'"), R.id.register_pwd, "field 'pwd'");
    target.pwd_agin = finder.castView(finder.findRequiredView(source, R.id.register_pwd_agin, "field 'pwd_agin'"), R.id.register_pwd_agin, "field 'pwd_agin'");
    View view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = view;
    // The unbinder keeps its own reference to the confirm view so it can still remove the listener
    // during unbind.
    unbinder.sureView = view;
    view.setOnClickListener(new SettingPwdSureClickListener(this, target));
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own unbinder type.
   */
  protected SettingPwdUnbinder<T> createUnbinder(T target) {
    return new SettingPwdUnbinder<T>(target);
  }

  protected static class SettingPwdUnbinder<T extends SettingPwdActivity> implements Unbinder {
    private T activityRef;

    View sureView;

    protected SettingPwdUnbinder(T target){
      activityRef = target;
    }

    @Override public final void unbind() {
      // A null activityRef marks bindings that are already cleared, which makes a repeated unbind
      // fail fast instead of touching a released activity.
      if (activityRef == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activityRef);
      activityRef = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.pwd = null;
      target.pwd_agin = null;
      // This goes through the unbinder's own sureView reference rather than target.sure.
      sureView.setOnClickListener(null);
      target.sure = null;
    }
  }
}
