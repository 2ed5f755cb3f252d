/*
 * Binds the banner pager, its zoom header, and the new and hot video grids of a RaiseFragment,
 * along with each grid's header view. It also attaches click listeners to the two "other" buttons,
 * which route to the fragment's onClick. The unbinder keeps both buttons, so unbind can detach
 * their listeners as well as null the six fields. Any missing id makes bind fail at that lookup.
 * The first unbind clears everything, and any later call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.MyGridView;
import com.allelia.ywyapp.teacher.widget.zoompager.ZoomHeaderView;
import com.allelia.ywyapp.teacher.widget.zoompager.ZoomHeaderViewPager;

public class RaiseFragment$$ViewBinder<T extends RaiseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.newList = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.raise_new_list, "field 'newList'"), R.id.raise_new_list, "field 'newList'");
    target.hotList = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.raise_hot_list, "field 'hotList'"), R.id.raise_hot_list, "field 'hotList'");
    target.zoomHeaderView = (ZoomHeaderView) finder.castView((View) finder.findRequiredView(source, R.id.zoomHeader, "field 'zoomHeaderView'"), R.id.zoomHeader, "field 'zoomHeaderView'");
    target.viewPager = (ZoomHeaderViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpagers, "field 'viewPager'"), R.id.viewpagers, "field 'viewPager'");
    // The header views are kept as plain View, so no castView step is needed.
    target.newView = (View) finder.findRequiredView(source, R.id.raise_new_view, "field 'newView'");
    target.hotView = (View) finder.findRequiredView(source, R.id.raise_hot_view, "field 'hotView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.raise_new_other, "method 'onClick'");
    // The button is stored on the unbinder rather than the fragment, because only the unbinder
    // needs it, to remove the listener later.
    unbinder.newOtherButton = view;
    view.setOnClickListener(new FragmentNewOtherClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.raise_hot_other, "method 'onClick'");
    unbinder.hotOtherButton = view;
    view.setOnClickListener(new FragmentHotOtherClickListener(this,target));
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends RaiseFragment> implements Unbinder {
    private T target;

    View newOtherButton;

    View hotOtherButton;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder was already used, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.newList = null;
      target.hotList = null;
      target.zoomHeaderView = null;
      target.viewPager = null;
      target.newView = null;
      target.hotView = null;

      // Removing the listeners stops the buttons from holding the listener objects, which were
      // built with this target.
      newOtherButton.setOnClickListener(null);
      hotOtherButton.setOnClickListener(null);
    }
  }
}
