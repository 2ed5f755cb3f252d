/*
 * Connects AllAnalyseActivity's tab strip, pager and share view to its fields, and attaches click
 * listeners to the share, back and add views. Only the share view is stored on the activity. The
 * back and add views are held solely by the unbinder, which uses all three references to remove
 * the listeners in unbind. A second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

public class AllAnalyseActivity$$ViewBinder<T extends AllAnalyseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    AllAnalyseUnbinder<T> unbinder = createUnbinder(target);
    target.stlClassAnyClassName = finder.castView(finder.findRequiredView(source, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'"), R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
    target.vpClassContent = finder.castView(finder.findRequiredView(source, R.id.vp_class_content, "field 'vpClassContent'"), R.id.vp_class_content, "field 'vpClassContent'");
    View view;
    // One local variable is reused for the three clickable views, and each is copied into the
    // unbinder before the next lookup.
    view = finder.findRequiredView(source, R.id.edit, "field 'shareView' and method 'onClick'");
    target.shareView = view;
    unbinder.shareButton = view;
    view.setOnClickListener(new AllAnalyseShareClickListener(this, target));
    // The back view has no activity field, so the unbinder's backButton is its only stored
    // reference.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new AllAnalyseBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
    unbinder.addButton = view;
    view.setOnClickListener(new AllAnalyseAddClickListener(this, target));
    return unbinder;
  }

  protected AllAnalyseUnbinder<T> createUnbinder(T target) {
    return new AllAnalyseUnbinder<T>(target);
  }

  protected static class AllAnalyseUnbinder<T extends AllAnalyseActivity> implements Unbinder {
    private T activityRef;

    View shareButton;

    View backButton;
    View addButton;

    protected AllAnalyseUnbinder(T target) {
      activityRef = target;
    }

    /**
     * After the first call activityRef is null, so a repeat call throws instead of clearing twice.
     */
    @Override public final void unbind() {
      if (activityRef == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activityRef);
      activityRef = null;
    }

    protected void unbindViews(T target) {
      target.stlClassAnyClassName = null;
      target.vpClassContent = null;
      // The listeners are removed through the unbinder's references, because the back and add
      // views are not stored on the activity.
      shareButton.setOnClickListener(null);
      target.shareView = null;
      backButton.setOnClickListener(null);
      addButton.setOnClickListener(null);
    }
  }
}
