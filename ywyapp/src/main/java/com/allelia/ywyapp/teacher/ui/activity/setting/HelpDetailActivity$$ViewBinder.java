/*
 * Binds a HelpDetailActivity to its layout. bind looks up each required view by id, casts it into
 * the activity's matching field, and attaches click listeners to the ok and no buttons. The
 * returned unbinder keeps those two button views so it can later detach their listeners and null
 * every field. unbind works once: it clears its target afterwards, so a second call throws
 * IllegalStateException.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class HelpDetailActivity$$ViewBinder<T extends HelpDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    HelpDetailActivity$$ViewBinder.HelpDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error Butter Knife reports when the id is absent from
    // source. castView converts the found view to the field's declared type.
    target.titleBar = finder.castView(view = finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.name = finder.castView(view = finder.findRequiredView(source, R.id.help_detail_name, "field 'name'"), R.id.help_detail_name, "field 'name'");
    target.mWebView = finder.castView(view = finder.findRequiredView(source, R.id.help_detail_list, "field 'mWebView'"), R.id.help_detail_list, "field 'mWebView'");
    // okBtn is a plain View, so no cast is needed. The same view object gets the listener and is
    // stored in the unbinder.
    target.okBtn = view = finder.findRequiredView(source, R.id.help_detail_ok, "field 'okBtn' and method 'onClick'");
    unbinder.okView = view;
    view.setOnClickListener(new HelpOkListener(this, target));
    target.noBtn = view = finder.findRequiredView(source, R.id.help_detail_no, "field 'noBtn' and method 'onClick'");
    unbinder.noView = view;
    view.setOnClickListener(new HelpNoListener(this, target));
    target.content_view = finder.findRequiredView(source, R.id.view, "field 'content_view'");
    return unbinder;
  }

  protected HelpDetailActivity$$ViewBinder.HelpDetailUnbinder<T> createUnbinder(T target) {
    return new HelpDetailActivity$$ViewBinder.HelpDetailUnbinder<T>(target);
  }

  protected static class HelpDetailUnbinder<T extends HelpDetailActivity> implements Unbinder {
    /**
     * okView and noView hold the exact views that bind gave listeners to, so releaseFields can
     * remove those listeners.
     */
    View okView;

    View noView;

    private T target;

    protected HelpDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because the next steps clear it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, since the target's okBtn
     * and noBtn fields are nulled in the same pass.
     */
    protected void releaseFields(T target) {
      target.titleBar = null;
      target.name = null;
      target.mWebView = null;
      this.okView.setOnClickListener(null);
      target.okBtn = null;
      this.noView.setOnClickListener(null);
      target.noBtn = null;
      target.content_view = null;
    }
  }
}
