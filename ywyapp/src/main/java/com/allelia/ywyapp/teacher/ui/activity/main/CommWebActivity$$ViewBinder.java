/*
 * Connects CommWebActivity's title bar and web view by id for ButterKnife, failing if either is
 * missing or has the wrong type. No click listeners are set, so the unbinder only nulls those two
 * fields, and it throws if unbind runs twice.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class CommWebActivity$$ViewBinder<T extends CommWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    CommWebUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    return unbinder;
  }

  protected CommWebUnbinder<T> createUnbinder(T target) {
    return new CommWebUnbinder<T>(target);
  }

  protected static class CommWebUnbinder<T extends CommWebActivity> implements Unbinder {
    private T target;

    protected CommWebUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so the second call throws instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.webview = null;
    }
  }
}
