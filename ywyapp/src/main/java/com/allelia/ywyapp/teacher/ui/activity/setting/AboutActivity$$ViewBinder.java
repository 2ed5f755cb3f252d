/*
 * Binds the about screen's title bar and web view into an AboutActivity and returns an unbinder
 * that clears them. bind looks up each required view by id in the source, casts it to the field's
 * type and assigns it. The returned unbinder may be used only once.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AboutActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.about_webview, "field 'webView'"), R.id.about_webview, "field 'webView'");
    return unbinder;
  }

  protected AboutActivityUnbinder<T> createUnbinder(T target) {
    return new AboutActivityUnbinder<>(target);
  }

  protected static class AboutActivityUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.setting.AboutActivity> implements Unbinder {
    private T target;

    protected AboutActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBar = null;
      target.webView = null;
    }
  }
}
