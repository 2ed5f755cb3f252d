/*
 * Binds ForgetPwdActivity's title bar, three input fields, the get-code view and the next view,
 * and routes clicks on the two views to the activity's onClick. The unbinder keeps its own
 * references to the two clickable views, so unbind can remove their listeners before nulling the
 * fields.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.allelia.ywyapp.teacher.ui.activity.login.ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ForgetPwdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'name'");
    target.name = finder.castView(view, R.id.register_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.register_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'code'");
    target.code = finder.castView(view, R.id.register_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.get_register_code, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.get_register_code, "field 'getCode'");
    // Stored on the unbinder so clearFields can detach the listener from this exact view.
    unbinder.getCodeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    // next is a plain View field, so it is assigned without a cast.
    target.next = view;
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected ForgetPwdUnbinder<T> createUnbinder(T target) {
    return new ForgetPwdUnbinder<T>(target);
  }

  protected static class ForgetPwdUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.login.ForgetPwdActivity> implements Unbinder {
    private T target;

    View getCodeView;

    View nextView;

    protected ForgetPwdUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleBar = null;
      target.name = null;
      target.phone = null;
      target.code = null;
      // Listeners are removed before the fields are nulled so the views no longer call back into
      // the released activity.
      getCodeView.setOnClickListener(null);
      target.getCode = null;
      nextView.setOnClickListener(null);
      target.next = null;
    }
  }
}
