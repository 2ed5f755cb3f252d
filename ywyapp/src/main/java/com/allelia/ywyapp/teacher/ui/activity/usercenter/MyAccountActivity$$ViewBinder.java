/*
 * Binds a MyAccountActivity to its layout. bind fills the points text and list fields, then finds
 * the back and right views only to attach click listeners to them. The unbinder keeps those two
 * views so unbind can remove their listeners along with nulling the two fields. unbind can run
 * once; after that it throws IllegalStateException.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyAccountActivity$$ViewBinder.MyAccountUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.integral = finder.castView(view = finder.findRequiredView(source, R.id.user_integral, "field 'integral'"), R.id.user_integral, "field 'integral'");
    target.recyclerview = finder.castView(view = finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'"), R.id.user_recycler, "field 'recyclerview'");
    // back has no field on the target. It is looked up only to carry a listener, which is why the
    // description names just the method.
    unbinder.backView = view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new AccountBackListener(this, target));
    // right is likewise a listener-only view, stored only in the unbinder.
    unbinder.rightView = view = finder.findRequiredView(source, R.id.right, "method 'onClick'");
    view.setOnClickListener(new AccountRightListener(this, target));
    return unbinder;
  }

  protected MyAccountActivity$$ViewBinder.MyAccountUnbinder<T> createUnbinder(T target) {
    return new MyAccountActivity$$ViewBinder.MyAccountUnbinder<T>(target);
  }

  protected static class MyAccountUnbinder<T extends MyAccountActivity> implements Unbinder {
    View backView;

    View rightView;

    private T target;

    protected MyAccountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, since unbind nulls it after
      // releasing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Only integral and recyclerview exist as target fields. The two click views are released by
     * clearing their listeners.
     */
    protected void releaseFields(T target) {
      target.integral = null;
      target.recyclerview = null;
      this.backView.setOnClickListener(null);
      this.rightView.setOnClickListener(null);
    }
  }
}
