/*
 * Butter Knife binding for MainActivity: the constructor looks up the pager, both radio buttons
 * and the radio group under a root view and assigns them to the activity's fields. Both radio
 * buttons forward clicks to onClick. unbind clears those fields and click listeners, and a binding
 * can be unbound only once.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.SwitchSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainHomeView;

  private View mainMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.switch_slide_view_pager, "field 'mViewPager'", SwitchSlideViewPager.class);
    // The view is found once, then kept as a View for unbind and cast to RadioButton for the
    // field; a missing id makes the lookup throw, naming the field and method.
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onClick'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", RadioButton.class);
    mainHomeView = view;
    // The debouncing listener drops a click that arrives right after another one before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine, "field 'mainMine' and method 'onClick'");
    target.mainMine = Utils.castView(view, R.id.main_mine, "field 'mainMine'", RadioButton.class);
    mainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mainHome = null;
    target.mainMine = null;
    target.mRadioGroup = null;

    // Clearing the listeners removes the anonymous listeners that hold the activity, so the views
    // no longer keep it alive.
    mainHomeView.setOnClickListener(null);
    mainHomeView = null;
    mainMineView.setOnClickListener(null);
    mainMineView = null;
  }
}
