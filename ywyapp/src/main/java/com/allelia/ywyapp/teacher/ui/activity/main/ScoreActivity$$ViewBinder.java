/*
 * Connects a ScoreActivity to the views in its layout, and later disconnects it. bind looks up
 * each required view by id, casts it to the field's declared type where needed, and assigns it to
 * the activity. It then returns an unbinder that holds the activity. Calling unbind on that
 * unbinder nulls the same eight fields and drops the activity reference, so a second unbind fails.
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

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup through a protected factory method, so a subclass can
    // override createUnbinder to supply its own unbinder.
    ScoreActivity$$ViewBinder.ScoreBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ButterKnife's findRequiredView fails with this description when the id is absent from
    // source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.score_name, "field 'name'");
    target.name = finder.castView(view, R.id.score_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.score_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.score_recycler, "field 'recyclerView'");
    // contentView is declared as a plain View, so it is assigned without a castView call.
    view = finder.findRequiredView(source, R.id.view, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.tv_score_level, "field 'tvScoreLevel'");
    target.tvScoreLevel = finder.castView(view, R.id.tv_score_level, "field 'tvScoreLevel'");
    view = finder.findRequiredView(source, R.id.tv_srore_student_name, "field 'tvSroreStudentName'");
    target.tvSroreStudentName = finder.castView(view, R.id.tv_srore_student_name, "field 'tvSroreStudentName'");
    view = finder.findRequiredView(source, R.id.tv_score_student_num, "field 'tvScoreStudentNum'");
    target.tvScoreStudentNum = finder.castView(view, R.id.tv_score_student_num, "field 'tvScoreStudentNum'");
    view = finder.findRequiredView(source, R.id.tv_score_student_class_num, "field 'tv_score_student_class_num'");
    target.tv_score_student_class_num = finder.castView(view, R.id.tv_score_student_class_num, "field 'tv_score_student_class_num'");
    return unbinder;
  }

  protected ScoreActivity$$ViewBinder.ScoreBindingUnbinder<T> createUnbinder(T target) {
    return new ScoreActivity$$ViewBinder.ScoreBindingUnbinder<T>(target);
  }

  protected static class ScoreBindingUnbinder<T extends ScoreActivity> implements Unbinder {
    private T target;

    protected ScoreBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching an
      // activity whose fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // The reference is dropped only after unbindViews, because unbindViews still needs the
      // target.
      this.target = null;
    }

    /**
     * Nulls every field that bind assigned; a field added to bind needs a matching line here.
     */
    protected void unbindViews(T target) {
      target.titleBar = null;
      target.name = null;
      target.recyclerView = null;
      target.contentView = null;
      target.tvScoreLevel = null;
      target.tvSroreStudentName = null;
      target.tvScoreStudentNum = null;
      target.tv_score_student_class_num = null;
    }
  }
}
