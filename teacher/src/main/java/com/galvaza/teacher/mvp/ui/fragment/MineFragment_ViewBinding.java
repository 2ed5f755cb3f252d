/*
 * Binds MineFragment's root layout and its four profile text views from a root view. Clicks on the
 * update-password row, the settings row and the log-out text all go to the fragment's single
 * onClick, which receives the clicked view. Every lookup is required, so a layout missing any of
 * these ids fails during binding with the quoted field or method name. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View mUpdatePasswordView;

  private View mSettingView;

  private View mLogOutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.ll_base, "field 'mRootView'");
    // findRequiredViewAsType also checks the view's class, so an id bound to something other than
    // a TextView fails here rather than on first use.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);

    mUpdatePasswordView = Utils.findRequiredView(source, R.id.rl_update_password, "method 'onClick'");
    // The debouncing listener forwards through doClick, so rapid repeated taps are filtered before
    // they reach onClick.
    mUpdatePasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    mSettingView = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    mSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    mLogOutView = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onClick'");
    mLogOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than run again.
    this.target = null;

    target.mRootView = null;
    target.mTvUsername = null;
    target.mTvPhone = null;
    target.mTvSchoolName = null;
    target.mTvClassName = null;

    // Each listener is removed before its view reference is dropped, so the views stop referencing
    // the fragment through the anonymous listeners.
    mUpdatePasswordView.setOnClickListener(null);
    mUpdatePasswordView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mLogOutView.setOnClickListener(null);
    mLogOutView = null;
  }
}
