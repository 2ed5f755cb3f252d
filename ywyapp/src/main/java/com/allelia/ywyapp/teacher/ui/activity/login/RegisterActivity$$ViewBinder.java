package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RegisterActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'name'");
    target.name = finder.castView(view, R.id.register_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.register_invite_code, "field 'inviteCode'");
    target.inviteCode = finder.castView(view, R.id.register_invite_code, "field 'inviteCode'");
    view = finder.findRequiredView(source, R.id.register_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.register_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.register_pwd_agin, "field 'pwd_agin'");
    target.pwd_agin = finder.castView(view, R.id.register_pwd_agin, "field 'pwd_agin'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    // No castView is needed because RegisterActivity declares register as a plain View.
    target.register = view;
    unbinder.registerView = view;
    view.setOnClickListener(new RegisterSubmitListener(this, target));
    return unbinder;
  }

  protected RegisterActivityUnbinder<T> createUnbinder(T target) {
    return new RegisterActivityUnbinder<T>(target);
  }

  protected static class RegisterActivityUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    /**
     * This is the only view in this binder whose listener has to be removed on unbind.
     */
    View registerView;

    protected RegisterActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: it stays non-null until the first unbind finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.name = null;
      target.inviteCode = null;
      target.pwd = null;
      target.pwd_agin = null;
      // The listener is cleared through the unbinder's own reference, so this step does not depend
      // on target.register still being set.
      registerView.setOnClickListener(null);
      target.register = null;


    }
  }
}
