/*
 * Connects ClassAnalyseActivity's views for ButterKnife. bind finds each required view by id and
 * casts and stores the title bar, tab strip, pager and share view on the target. It sends clicks
 * on the share and back views to the target's onClick. The unbinder it returns records those two
 * clickable views, so unbind can remove their listeners and null the target's fields. Calling
 * unbind a second time throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class ClassAnalyseActivity$$ViewBinder<T extends ClassAnalyseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ClassAnalyseUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.titles, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titles, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
    target.stlClassAnyClassName = finder.castView(view, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
    view = finder.findRequiredView(source, R.id.vp_class_content, "field 'vpClassContent'");
    target.vpClassContent = finder.castView(view, R.id.vp_class_content, "field 'vpClassContent'");
    // The share view is stored as a plain View, because the activity only toggles its clickability
    // and listens for its clicks.
    view = finder.findRequiredView(source, R.id.share, "field 'share_view' and method 'onClick'");
    target.share_view = view;
    unbinder.shareView = view;
    // The debouncing listener lets only one of several near-simultaneous clicks through to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is wired for clicks only, and the unbinder alone keeps a reference to it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ClassAnalyseUnbinder<T> createUnbinder(T target) {
    return new ClassAnalyseUnbinder<T>(target);
  }

  protected static class ClassAnalyseUnbinder<T extends ClassAnalyseActivity> implements Unbinder {
    private T target;

    View shareView;

    View backView;

    protected ClassAnalyseUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binding that has already been cleared, so repeating unbind fails
      // loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the views recorded on the unbinder, because the target has no
     * field for back and its share field is nulled here.
     */
    protected void unbindViews(T target) {
      target.titleBar = null;
      target.stlClassAnyClassName = null;
      target.vpClassContent = null;
      shareView.setOnClickListener(null);
      target.share_view = null;
      backView.setOnClickListener(null);
    }
  }
}
