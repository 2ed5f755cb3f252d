/*
 * Binds RegisterNextActivity's title bar, its phone and code EditTexts, the get-code TextView and
 * the register view from required ids. The get-code and register views are also kept in the
 * unbinder with click listeners attached. unbind removes both listeners and nulls all five fields,
 * and it throws if called twice.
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

public class RegisterNextActivity$$ViewBinder<T extends RegisterNextActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RegisterNextActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.register_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'code'");
    target.code = finder.castView(view, R.id.register_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.get_register_code, "field 'getCode' and method 'onClick'");
    // The view is cast to the TextView field type, but the unbinder keeps the same object as a
    // plain View.
    target.getCode = finder.castView(view, R.id.get_register_code, "field 'getCode'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new BindGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    // The view is assigned directly because RegisterNextActivity declares register as a View.
    target.register = view;
    unbinder.registerView = view;
    view.setOnClickListener(new BindSubmitListener(this, target));
    return unbinder;
  }

  protected RegisterNextActivityUnbinder<T> createUnbinder(T target) {
    return new RegisterNextActivityUnbinder<T>(target);
  }

  protected static class RegisterNextActivityUnbinder<T extends RegisterNextActivity> implements Unbinder {
    private T target;

    View getCodeView;

    View registerView;

    protected RegisterNextActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the unbinder's own view references, so this step does not
     * depend on the target fields still being set.
     */
    protected void unbindViews(T target) {
      target.titleBar = null;
      target.phone = null;
      target.code = null;
      getCodeView.setOnClickListener(null);
      target.getCode = null;
      registerView.setOnClickListener(null);
      target.register = null;


    }
  }
}
