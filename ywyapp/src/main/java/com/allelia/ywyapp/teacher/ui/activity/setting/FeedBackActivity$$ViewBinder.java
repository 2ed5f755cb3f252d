/*
 * Attaches FeedBackActivity's title bar, two text inputs and submit button, and routes submit
 * clicks to target.onClick. The button view is found once and stored both as the releaseGoto field
 * and in the unbinder, so clearViews can still detach its listener after the field is nulled.
 * Unbind clears every field and removes the listener, and throws if it is called again.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeedBackActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.release_card_title, "field 'titleText'"), R.id.release_card_title, "field 'titleText'");
    target.contentText = finder.castView(finder.findRequiredView(source, R.id.release_card_content, "field 'contentText'"), R.id.release_card_content, "field 'contentText'");
    View view = finder.findRequiredView(source, R.id.release_card_goto, "field 'releaseGoto' and method 'onClick'");
    target.releaseGoto = finder.castView(view, R.id.release_card_goto, "field 'releaseGoto'");
    unbinder.releaseButton = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected FeedBackActivityUnbinder<T> createUnbinder(T target) {
    return new FeedBackActivityUnbinder<>(target);
  }

  protected static class FeedBackActivityUnbinder<T extends com.allelia.ywyapp.teacher.ui.activity.setting.FeedBackActivity> implements Unbinder {
    private T target;

    View releaseButton;

    protected FeedBackActivityUnbinder(T target) {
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
      target.titleText = null;
      target.contentText = null;
      // Detaching the listener drops its reference to target, so the button no longer holds the
      // activity.
      releaseButton.setOnClickListener(null);
      target.releaseGoto = null;
    }
  }
}
