/*
 * Binds WrongSearchActivity's tab layout and pager fields, and attaches click listeners to the
 * back, search and cancel views. Those three views have no fields on the activity, so the unbinder
 * is the only place that keeps them, and it uses them to detach the listeners on unbind. Unbinding
 * twice throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WrongSearchActivity$$ViewBinder<T extends WrongSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WrongSearchActivityUnbinder<T> unbinder = createUnbinder(target);
    target.stlClassAnyClassName = finder.castView(finder.<View>findRequiredView(source, R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'"), R.id.stl_class_any_class_name, "field 'stlClassAnyClassName'");
    target.vpClassContent = finder.castView(finder.<View>findRequiredView(source, R.id.vp_class_content, "field 'vpClassContent'"), R.id.vp_class_content, "field 'vpClassContent'");
    View view;
    // Only the listener needs this view. It is recorded on the unbinder so unbind can detach the
    // listener later.
    view = finder.findRequiredView(source, R.id.search_back_view, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_view, "method 'onClick'");
    unbinder.searchView = view;
    view.setOnClickListener(new SearchViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new SearchCancelClickListener(this, target));
    return unbinder;
  }

  protected WrongSearchActivityUnbinder<T> createUnbinder(T target) {
    return new WrongSearchActivityUnbinder<T>(target);
  }

  /**
   * target doubles as a one-shot flag: after unbind it is null, and any further unbind throws.
   */
  protected static class WrongSearchActivityUnbinder<T extends WrongSearchActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    View cancelView;

    protected WrongSearchActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * The two field bindings are nulled on the target. The three listeners are cleared through the
     * unbinder's own view references.
     */
    protected void releaseViews(T target) {
      target.stlClassAnyClassName = null;
      target.vpClassContent = null;
      backView.setOnClickListener(null);
      searchView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
    }
  }
}
