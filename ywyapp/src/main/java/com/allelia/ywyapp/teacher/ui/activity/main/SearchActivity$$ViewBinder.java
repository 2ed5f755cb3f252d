/*
 * Connects a SearchActivity to its layout's views and wires four of them to click listeners. bind
 * looks up each required view and assigns it to the activity's field. For the back, clear, search
 * and clear-history views it also stores the view in the unbinder and attaches a listener built
 * from this binder and the activity. unbind later detaches those four listeners, nulls all eight
 * fields and drops the activity; a second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchActivity$$ViewBinder.SearchBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the onClick method this view drives; ButterKnife
    // uses it in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.search_back, "field 'back' and method 'onClick'");
    target.back = view;
    // Kept on the unbinder so that unbindViews can reach this exact view and remove its listener.
    unbinder.backView = view;
    // Each listener receives this binder and the activity; the same pattern repeats for the clear,
    // search and clear-history views.
    view.setOnClickListener(new SearchBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClick'");
    target.clear = view;
    unbinder.clearView = view;
    view.setOnClickListener(new SearchClearClickListener(this,target));
    // The id search_cancel feeds the field named search, so a rename has to change both the id and
    // the field together.
    view = finder.findRequiredView(source, R.id.search_cancel, "field 'search' and method 'onClick'");
    target.search = view;
    unbinder.searchView = view;
    view.setOnClickListener(new SearchCancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.history, "field 'historyView'");
    target.historyView = view;
    view = finder.findRequiredView(source, R.id.history_search_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.history_search_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.history_search_clear, "field 'clearHistory' and method 'onClick'");
    target.clearHistory = view;
    unbinder.clearHistoryView = view;
    view.setOnClickListener(new ClearHistoryClickListener(this,target));
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    return unbinder;
  }

  protected SearchActivity$$ViewBinder.SearchBindingUnbinder<T> createUnbinder(T target) {
    return new SearchActivity$$ViewBinder.SearchBindingUnbinder<T>(target);
  }

  /**
   * Holds the activity plus the four clickable views whose listeners must be removed on unbind.
   */
  protected static class SearchBindingUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    View clearView;

    View clearHistoryView;

    protected SearchBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws rather than clearing a
      // detached activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are removed through the unbinder's own view references, which bind sets for
      // exactly these four views, before the matching activity fields are nulled.
      backView.setOnClickListener(null);
      target.back = null;
      target.searchText = null;
      clearView.setOnClickListener(null);
      target.clear = null;
      searchView.setOnClickListener(null);
      target.search = null;
      target.historyView = null;
      target.recyclerView = null;
      clearHistoryView.setOnClickListener(null);
      target.clearHistory = null;
      target.container = null;
    }
  }
}
