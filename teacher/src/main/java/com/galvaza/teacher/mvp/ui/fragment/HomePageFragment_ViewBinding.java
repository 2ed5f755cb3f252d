/*
 * Binds HomePageFragment's toolbar, refresh layout and list from a root view. A missing id fails
 * at once with the quoted field name. Clicks on the toolbar's right text go to onClick through a
 * debouncing listener. unbind undoes all of this once.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  private View mToolbarRightTextView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredView(source, R.id.toolbar, "field 'mTitle'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_home_page, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'mRecyclerView'", RecyclerView.class);

    // The description names the method, so a missing toolbar_right_text id reports that onClick
    // could not be bound.
    mToolbarRightTextView = Utils.findRequiredView(source, R.id.toolbar_right_text, "method 'onClick'");
    mToolbarRightTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw instead of clearing the fields
    // again.
    this.target = null;

    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removes the listener so the view no longer holds the anonymous class that references the
    // fragment.
    mToolbarRightTextView.setOnClickListener(null);
    mToolbarRightTextView = null;
  }
}
