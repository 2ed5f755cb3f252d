/*
 * Binds AgreementActivity's title bar and agreement text view from its layout, and returns an
 * unbinder that nulls both. Each lookup fails if the id is missing, and the cast matches the
 * field's declared type.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class AgreementActivity$$ViewBinder<T extends com.allelia.ywyapp.teacher.ui.activity.login.AgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AgreementUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.agreement_content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.agreement_content, "field 'contentText'");
    return unbinder;
  }

  protected AgreementUnbinder<T> createUnbinder(T target) {
    return new AgreementUnbinder<T>(target);
  }

  protected static class AgreementUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.login.AgreementActivity> implements Unbinder {
    private T target;

    protected AgreementUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second release: after the first unbind the target is null, so another
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleBar = null;
      target.contentText = null;
    }
  }
}
