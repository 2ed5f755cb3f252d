/*
 * Binds the search screen's views to fields of a RaiseSearchActivity and sends clicks on its back,
 * clear and cancel views to the activity's onClick. bind looks up each required view in the source
 * through the Finder and stores it on the target. The three clickable views are also kept on the
 * returned unbinder, so unbind can remove their listeners after the target's fields are gone. An
 * unbinder may be used once; a second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;

public class RaiseSearchActivity$$ViewBinder<T extends RaiseSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass of this binder can supply its own unbinder
    // type.
    RaiseSearchUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_back, "field 'back' and method 'onClick'");
    target.back = view;
    unbinder.backView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to
    // target.onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear, "field 'delImage' and method 'onClick'");
    target.delImage = view;
    unbinder.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_cancel, "field 'search' and method 'onClick'");
    target.search = view;
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the field's declared type; a missing or mismatched
    // view fails with the field name from the description string.
    target.searchtext = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'searchtext'"), R.id.search_text, "field 'searchtext'");
    target.pullToRefreshRecyclerView = finder.castView(finder.findRequiredView(source, R.id.wrong_search_list, "field 'pullToRefreshRecyclerView'"), R.id.wrong_search_list, "field 'pullToRefreshRecyclerView'");
    return unbinder;
  }

  protected RaiseSearchUnbinder<T> createUnbinder(T target) {
    return new RaiseSearchUnbinder<T>(target);
  }

  protected static class RaiseSearchUnbinder<T extends RaiseSearchActivity> implements Unbinder {
    private T target;

    View backView;

    View clearView;

    View cancelView;

    protected RaiseSearchUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the views kept on this unbinder, because the matching target
     * fields are set to null in the same step.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      clearView.setOnClickListener(null);
      target.delImage = null;

      cancelView.setOnClickListener(null);
      target.search = null;

      target.searchtext = null;
      target.pullToRefreshRecyclerView = null;
    }
  }
}
