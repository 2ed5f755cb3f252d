/*
 * Connects the login screen's views to a LoginActivity. bind looks up each required view by id in
 * the source and stores it in the matching target field. For the forgot-password, login and
 * register views it also attaches a click listener and records the view in the returned unbinder.
 * unbind may be called only once: it removes those three listeners and nulls every field that bind
 * set, and a second call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is attached.
    LoginActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The Finder reports this description string if the id is absent or the cast fails, so bind
    // stops at the first missing or mistyped view.
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.et_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'pwdText'");
    target.pwdText = finder.castView(view, R.id.et_pwd, "field 'pwdText'");
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = view;
    unbinder.forgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = view;
    unbinder.loginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    unbinder.registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    return unbinder;
  }

  /**
   * This factory is protected and not final, so a subclass binder can return its own unbinder
   * type.
   */
  protected LoginActivityUnbinder<T> createUnbinder(T target) {
    return new LoginActivityUnbinder<T>(target);
  }

  protected static class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    /**
     * These view references are held apart from the target fields so that unbindViews can remove
     * the listeners without reading the target.
     */
    View forgetPwdView;

    View loginView;

    View registerView;

    protected LoginActivityUnbinder(T target) {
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
      target.phoneText = null;
      target.pwdText = null;
      forgetPwdView.setOnClickListener(null);
      target.forgetPwd = null;
      loginView.setOnClickListener(null);
      target.login = null;
      registerView.setOnClickListener(null);
      target.register = null;


    }
  }
}
