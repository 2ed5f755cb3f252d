/*
 * ButterKnife binder that finds the required rv_content view in the source and assigns it to the
 * fragment's rvContent field. It returns an unbinder that later clears that field.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class SearchMoreShowContentFragment$$ViewBinder<T extends SearchMoreShowContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchMoreShowContentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when rv_content is absent, and the description string names the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    return unbinder;
  }

  protected SearchMoreShowContentUnbinder<T> createUnbinder(T target) {
    return new SearchMoreShowContentUnbinder<T>(target);
  }

  protected static class SearchMoreShowContentUnbinder<T extends SearchMoreShowContentFragment> implements Unbinder {
    private T target;

    protected SearchMoreShowContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the target reference is nulled afterwards, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvContent = null;
    }
  }
}
