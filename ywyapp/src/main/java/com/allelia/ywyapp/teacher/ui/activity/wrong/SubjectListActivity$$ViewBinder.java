/*
 * Fills the title bar, content list and pull-to-refresh layout fields of a SubjectListActivity
 * from its views and returns an unbinder that sets all three back to null. bind builds the
 * unbinder before the lookups. Each findRequiredView call fails on a missing id and puts the
 * quoted field description in its message. An unbinder can be used for one unbind only.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SubjectListActivity$$ViewBinder<T extends SubjectListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SubjectListActivity$$ViewBinder.SubjectListUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.rvContent = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.ptrLayout = finder.castView((View) finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'");
    return unbinder;
  }

  protected SubjectListUnbinder<T> createUnbinder(T target) {
    return new SubjectListUnbinder<T>(target);
  }

  protected static class SubjectListUnbinder<T extends SubjectListActivity> implements Unbinder {
    private T target;

    protected SubjectListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after unbindViews drops the reference to the activity, so a later
      // unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.rvContent = null;
      target.ptrLayout = null;
    }
  }
}
