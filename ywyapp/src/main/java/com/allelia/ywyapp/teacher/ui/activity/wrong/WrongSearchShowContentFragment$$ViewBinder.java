/*
 * Binds the fragment's list and pull-to-refresh container by id and returns an unbinder that nulls
 * both. No click listeners are attached, so the unbinder keeps only the target.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WrongSearchShowContentFragment$$ViewBinder<T extends WrongSearchShowContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.ptrLayout = finder.castView(finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends WrongSearchShowContentFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Only the two view fields are cleared because no listeners were attached during bind.
     */
    protected void unbindViews(T target) {
      target.rvContent = null;
      target.ptrLayout = null;
    }
  }
}
