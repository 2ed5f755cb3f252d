/*
 * Binds a MyCollectionActivity to its layout. bind fills the title bar, list, bottom bar, checkbox
 * and delete fields from required views, and wires click listeners on the checkbox and the delete
 * view. The returned unbinder records those two views so unbind can remove their listeners before
 * nulling every bound field. A second unbind throws IllegalStateException.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyCollectionActivity$$ViewBinder.MyCollectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleBar = finder.castView(view = finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.recyclerview = finder.castView(view = finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'"), R.id.user_recycler, "field 'recyclerview'");
    // delView is stored uncast. It gets no listener, so the unbinder does not record it.
    target.delView = view = finder.findRequiredView(source, R.id.bottom_view, "field 'delView'");
    // The checkbox is cast into its CheckBox field. The uncast view left in view receives the
    // listener and is recorded as checkView.
    target.checkBox = finder.castView(view = finder.findRequiredView(source, R.id.user_check, "field 'checkBox' and method 'onClick'"), R.id.user_check, "field 'checkBox'");
    unbinder.checkView = view;
    view.setOnClickListener(new CollectionCheckListener(this, target));
    // The description names both the field and the onClick method, because this view fills del and
    // also routes clicks.
    target.del = view = finder.findRequiredView(source, R.id.user_del, "field 'del' and method 'onClick'");
    unbinder.deleteView = view;
    view.setOnClickListener(new CollectionDeleteListener(this, target));
    return unbinder;
  }

  protected MyCollectionActivity$$ViewBinder.MyCollectionUnbinder<T> createUnbinder(T target) {
    return new MyCollectionActivity$$ViewBinder.MyCollectionUnbinder<T>(target);
  }

  protected static class MyCollectionUnbinder<T extends MyCollectionActivity> implements Unbinder {
    View checkView;

    View deleteView;

    private T target;

    protected MyCollectionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because it clears the target after releaseFields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, because the target's
     * fields are nulled in the same pass.
     */
    protected void releaseFields(T target) {
      target.titleBar = null;
      target.recyclerview = null;
      target.delView = null;
      this.checkView.setOnClickListener(null);
      target.checkBox = null;
      this.deleteView.setOnClickListener(null);
      target.del = null;
    }
  }
}
