/*
 * Connects a SearchFragment to its one RecyclerView and disconnects it again. bind finds
 * fragment_list in source, casts it, and assigns it to recyclerView. The returned unbinder nulls
 * that field once and throws if unbind is called a second time.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchFragment$$ViewBinder.SearchFragmentBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description is ButterKnife's error text if fragment_list is missing from the fragment's
    // view.
    view = finder.findRequiredView(source, R.id.fragment_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_list, "field 'recyclerView'");
    return unbinder;
  }

  protected SearchFragment$$ViewBinder.SearchFragmentBindingUnbinder<T> createUnbinder(T target) {
    return new SearchFragment$$ViewBinder.SearchFragmentBindingUnbinder<T>(target);
  }

  protected static class SearchFragmentBindingUnbinder<T extends SearchFragment> implements Unbinder {
    private T target;

    protected SearchFragmentBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    protected void unbindViews(T target) {
      target.recyclerView = null;
    }
  }
}
