/*
 * Binds the search-result screen's views into the activity's fields and attaches click listeners
 * to three of them, then returns an unbinder that undoes both. bind finds each view by id in
 * source, stores it in the matching target field and, for the three clickable views, also keeps a
 * reference in the unbinder. That way unbind can detach their listeners later. unbind may run only
 * once; a second call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WrongSearchResultActivity$$ViewBinder<T extends WrongSearchResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    ResultUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout lacking
    // any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.search_back, "field 'back' and method 'onClick'");
    target.back = view;
    unbinder.backView = view;
    view.setOnClickListener(new SearchResultBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_clear, "field 'delImage' and method 'onClick'");
    target.delImage = view;
    unbinder.delImageView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_cancel, "field 'search' and method 'onClick'");
    target.search = view;
    unbinder.searchView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    // castView converts the found View to the field's declared type, such as EditText for
    // searchtext.
    target.searchtext = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'searchtext'"), R.id.search_text, "field 'searchtext'");
    target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.ptrLayout = finder.castView(finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'");
    return unbinder;
  }

  protected ResultUnbinder<T> createUnbinder(T target) {
    return new ResultUnbinder<T>(target);
  }

  protected static class ResultUnbinder<T extends WrongSearchResultActivity> implements Unbinder {
    private T target;

    View backView;

    View delImageView;

    View searchView;

    protected ResultUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so repeated calls are rejected rather than nulling
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing target is what arms the guard above for any later call.
      this.target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are detached before the fields are nulled, so the views stop holding listeners
      // that refer to the activity.
      backView.setOnClickListener(null);
      target.back = null;

      delImageView.setOnClickListener(null);
      target.delImage = null;

      searchView.setOnClickListener(null);
      target.search = null;

      target.searchtext = null;
      target.rvContent = null;
      target.ptrLayout = null;
    }
  }
}
