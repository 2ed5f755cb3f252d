/*
 * Connects the layout views of the old-phone check screen to that activity's fields and sets
 * listeners on the get-code and submit buttons. Each view is found by id through the Finder, then
 * cast to the field's declared type. The returned unbinder holds the two clickable views so it can
 * clear their listeners later. Calling unbind a second time throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class UpdatePhoneActivity$$ViewBinder<T extends com.allelia.ywyapp.teacher.ui.activity.usercenter.UpdatePhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UpdatePhoneUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this field description when the layout has no view with the id.
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.update_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.update_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.update_code, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.update_code, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.get_update_code, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.get_update_code, "field 'getCode'");
    // Kept apart from target.getCode, which releaseViews nulls before this reference is used to
    // drop the listener.
    unbinder.getCodeButton = view;
    view.setOnClickListener(new UpdatePhoneGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.update_sure, "field 'submit' and method 'onClick'");
    // Stored without a cast because the field type is View.
    target.submit = view;
    unbinder.submitButton = view;
    view.setOnClickListener(new UpdatePhoneSubmitClickListener(this, target));
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply a subclass of the unbinder.
   */
  protected UpdatePhoneUnbinder<T> createUnbinder(T target) {
    return new UpdatePhoneUnbinder(target);
  }

  protected static class UpdatePhoneUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.usercenter.UpdatePhoneActivity> implements Unbinder {
    View getCodeButton;

    View submitButton;

    private T target;

    protected UpdatePhoneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; throwing stops the release from running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.titleBar = null;
      target.phone = null;
      target.codeText = null;
      getCodeButton.setOnClickListener(null);
      target.getCode = null;
      submitButton.setOnClickListener(null);
      target.submit = null;
    }
  }
}
