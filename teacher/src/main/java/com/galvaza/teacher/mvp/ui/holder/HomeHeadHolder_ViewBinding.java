/*
 * Connects the twelve views of a HomeHeadHolder row to its fields by resource id, and unbind nulls
 * them again; one binding can be unbound only once.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class HomeHeadHolder_ViewBinding implements Unbinder {
  private HomeHeadHolder target;

  @UiThread
  public HomeHeadHolder_ViewBinding(HomeHeadHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws at this point with the field named in the
    // message, so layout mismatches surface when the row is created.
    target.mTvHomeExam = Utils.findRequiredViewAsType(source, R.id.tv_home_exam, "field 'mTvHomeExam'", TextView.class);
    target.mTvHomeTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time, "field 'mTvHomeTime'", TextView.class);
    target.mTvHomeGrade = Utils.findRequiredViewAsType(source, R.id.tv_home_grade, "field 'mTvHomeGrade'", TextView.class);
    target.mTvHomeSubject = Utils.findRequiredViewAsType(source, R.id.tv_home_subject, "field 'mTvHomeSubject'", TextView.class);
    target.mTvHomeSchool = Utils.findRequiredViewAsType(source, R.id.tv_home_school, "field 'mTvHomeSchool'", TextView.class);
    target.mTvHomeClass = Utils.findRequiredViewAsType(source, R.id.tv_home_class, "field 'mTvHomeClass'", TextView.class);
    target.mTvHomeStudent = Utils.findRequiredViewAsType(source, R.id.tv_home_student, "field 'mTvHomeStudent'", TextView.class);
    target.mTvHomeMySubject = Utils.findRequiredViewAsType(source, R.id.home_my_subject, "field 'mTvHomeMySubject'", TextView.class);
    target.mLlHomeSchool = Utils.findRequiredViewAsType(source, R.id.ll_home_school, "field 'mLlHomeSchool'", LinearLayout.class);
    target.mLlHomeClass = Utils.findRequiredViewAsType(source, R.id.ll_home_class, "field 'mLlHomeClass'", LinearLayout.class);
    // The divider lines are plain View fields, so findRequiredView is used and no type is checked.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadHolder target = this.target;
    // The first unbind nulls target before clearing the fields, so any later call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHomeExam = null;
    target.mTvHomeTime = null;
    target.mTvHomeGrade = null;
    target.mTvHomeSubject = null;
    target.mTvHomeSchool = null;
    target.mTvHomeClass = null;
    target.mTvHomeStudent = null;
    target.mTvHomeMySubject = null;
    target.mLlHomeSchool = null;
    target.mLlHomeClass = null;
    target.mViewLine1 = null;
    target.mViewLine2 = null;
  }
}
