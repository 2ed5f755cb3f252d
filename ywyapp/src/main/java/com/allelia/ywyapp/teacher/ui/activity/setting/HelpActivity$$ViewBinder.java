/*
 * Attaches HelpActivity's title bar, search box, list, two layout sections and two clickable
 * views, and routes both clicks through one debounced onClick on the target. The feedback view is
 * both a field and an unbinder reference. The search button exists only in the unbinder because no
 * field names it. Unbind nulls every field, removes both listeners and may be called only once.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HelpActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'search'"), R.id.search_text, "field 'search'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.help_list, "field 'recyclerView'"), R.id.help_list, "field 'recyclerView'");
    View view = finder.findRequiredView(source, R.id.help_feedback, "field 'feedBack' and method 'onClick'");
    target.feedBack = view;
    unbinder.feedBackView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content_view and hot_view stay plain Views, because later code only changes their
    // visibility.
    target.content_view = finder.findRequiredView(source, R.id.view, "field 'content_view'");
    target.hot_view = finder.findRequiredView(source, R.id.hot_view, "field 'hot_view'");
    // The local view variable is reused for the search button, whose only binding is the click
    // handler. The description string mentions just the method because no field is set.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    unbinder.searchView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected HelpActivityUnbinder<T> createUnbinder(T target) {
    return new HelpActivityUnbinder<>(target);
  }

  protected static class HelpActivityUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.setting.HelpActivity> implements Unbinder {
    private T target;

    View feedBackView;

    View searchView;

    protected HelpActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBar = null;
      target.search = null;
      target.recyclerView = null;
      feedBackView.setOnClickListener(null);
      target.feedBack = null;
      target.content_view = null;
      target.hot_view = null;
      // searchView has no matching field on the target, so removing its listener is the only
      // cleanup it needs.
      searchView.setOnClickListener(null);
    }
  }
}
