/*
 * Binds four SubjectActivity fields, a title bar, a recycler view, a list container and a name
 * text view, to required views in source. The returned unbinder nulls them once.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SubjectActivity$$ViewBinder<T extends SubjectActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SubjectUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.subject_list, "field 'recyclerview'"), R.id.subject_list, "field 'recyclerview'");
    // No cast here, because listView is declared as a plain View.
    target.listView = finder.findRequiredView(source, R.id.subjects_list_view, "field 'listView'");
    target.subject_name = finder.castView(finder.findRequiredView(source, R.id.subject_name, "field 'subject_name'"), R.id.subject_name, "field 'subject_name'");
    return unbinder;
  }

  protected SubjectUnbinder<T> createUnbinder(T target) {
    return new SubjectUnbinder<T>(target);
  }

  protected static class SubjectUnbinder<T extends SubjectActivity> implements Unbinder {
    private T target;

    protected SubjectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBar = null;
      target.recyclerview = null;
      target.listView = null;
      target.subject_name = null;
    }
  }
}
