/*
 * Connects BiJiaoDelActivity's layout to the activity for ButterKnife. bind finds each required
 * view by id and stores the recycler, content view and select-all label on the target. It also
 * sends clicks on the select-all, back and login views to the target's onClick. The unbinder it
 * returns keeps those three clickable views, so unbind can detach their listeners and null the
 * target's fields.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class BiJiaoDelActivity$$ViewBinder<T extends BiJiaoDelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is wired.
    BiJiaoDelUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.score_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.score_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view, "field 'contentView'");
    target.contentView = view;
    // R.id.all is both a field and a click source, so the same view is cast onto the target,
    // recorded on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.all, "field 'all_choose' and method 'onClick'");
    target.all_choose = finder.castView(view, R.id.all, "field 'all_choose'");
    unbinder.allButton = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable step has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and login have no field on the activity; only the unbinder holds them, so their
    // listeners can be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    unbinder.loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected BiJiaoDelUnbinder<T> createUnbinder(T target) {
    return new BiJiaoDelUnbinder<T>(target);
  }

  protected static class BiJiaoDelUnbinder<T extends BiJiaoDelActivity> implements Unbinder {
    private T target;

    View allButton;

    View backButton;

    View loginButton;

    protected BiJiaoDelUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws instead of touching fields
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.recyclerView = null;
      target.contentView = null;
      allButton.setOnClickListener(null);
      target.all_choose = null;
      backButton.setOnClickListener(null);
      loginButton.setOnClickListener(null);
    }
  }
}
