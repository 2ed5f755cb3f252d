/*
 * Binds the title bar, horizontal subject list and fragment container of a RaiseFirstActivity to
 * its fields by resource id, and returns an unbinder that later clears them. Each lookup goes
 * through findRequiredView, so a layout without one of these ids fails inside bind. The unbinder
 * keeps the target until unbind, which nulls the three fields. A second unbind call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class RaiseFirstActivity$$ViewBinder<T extends RaiseFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, through an overridable factory, so a subclass can
    // supply one that clears extra fields.
    FirstActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.subjectList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.raise_subject_list, "field 'subjectList'"), R.id.raise_subject_list, "field 'subjectList'");
    target.frameLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'frameLayout'"), R.id.container, "field 'frameLayout'");
    return unbinder;
  }

  protected FirstActivityUnbinder<T> createUnbinder(T target) {
    return new FirstActivityUnbinder<T>(target);
  }

  protected static class FirstActivityUnbinder<T extends RaiseFirstActivity> implements Unbinder {
    private T target;

    protected FirstActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so repeated unbinds fail loudly
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference lets the activity be collected and arms the double-unbind check
      // above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.subjectList = null;
      target.frameLayout = null;
    }
  }
}
