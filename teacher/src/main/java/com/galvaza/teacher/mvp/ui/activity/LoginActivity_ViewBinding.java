/*
 * Connects LoginActivity's view fields and click handler to the inflated layout. The constructor
 * finds the two text fields, the checkbox and the login button by id and stores them on the
 * activity. It then gives the login button and three more clickable views (the eye row, the
 * forgot-password text and the service phone text) listeners that all call the activity's single
 * onClick. unbind clears the activity's fields and every listener, and may be called only once.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The four click views are kept so unbind can detach their listeners; of these, only the login
   * button is also assigned to an activity field.
   */
  private View btnLoginView;

  private View llEyeView;

  private View tvForgetPasswordView;

  private View tvServiceTelView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view has
    // another type.
    target.mEtLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'mEtLoginUsername'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mCbEye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    // Debounced clicks are forwarded to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_eye, tv_forget_password and tv_service_tel are bound for clicks only, so their
    // descriptions mention just the method.
    view = Utils.findRequiredView(source, R.id.ll_eye, "method 'onClick'");
    llEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_tel, "method 'onClick'");
    tvServiceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginUsername = null;
    target.mEtLoginPassword = null;
    target.mCbEye = null;
    target.mBtnLogin = null;

    // Removing each listener breaks the link from these views back to the activity through the
    // anonymous listeners.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llEyeView.setOnClickListener(null);
    llEyeView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvServiceTelView.setOnClickListener(null);
    tvServiceTelView = null;
  }
}
