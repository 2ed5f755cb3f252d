/*
 * Butter Knife binding for UpdatePasswordActivity. The constructor looks up the three password
 * fields and the finish button under the root view, assigns them to the activity, and forwards
 * finish clicks through a debouncing listener to onClick. unbind reverses this: it nulls the four
 * fields, removes the click listener, and refuses to run twice.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View finishButtonView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'mEtPasswordOld'", EditText.class);
    target.mEtPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'mEtPasswordNew'", EditText.class);
    target.mEtPasswordSure = Utils.findRequiredViewAsType(source, R.id.et_password_sure, "field 'mEtPasswordSure'", EditText.class);
    // The button is looked up once, kept as a View so unbind can remove its listener, and cast to
    // Button for the field; a missing id throws, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind sees target already cleared and throws instead of running the clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPasswordOld = null;
    target.mEtPasswordNew = null;
    target.mEtPasswordSure = null;
    target.mBtnFinish = null;

    // Removing the listener drops the only reference the button holds to the activity through the
    // anonymous listener.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
