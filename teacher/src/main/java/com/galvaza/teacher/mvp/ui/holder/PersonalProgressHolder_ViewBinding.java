/*
 * Binds the six views of PersonalProgressHolder by id: the question text, the description text,
 * two average texts and two HorizontalProgress bars. All six are nulled on unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.HorizontalProgress;

public class PersonalProgressHolder_ViewBinding implements Unbinder {
  private PersonalProgressHolder target;

  @UiThread
  public PersonalProgressHolder_ViewBinding(PersonalProgressHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException if its id is absent from
    // source or the view is not of the given class. The quoted field name appears in that message,
    // which ties a failed lookup to the holder field it was meant for.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.item_tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvPersonalAverage = Utils.findRequiredViewAsType(source, R.id.tv_personal_average, "field 'mTvPersonalAverage'", TextView.class);
    target.mPersonalCheckProgress = Utils.findRequiredViewAsType(source, R.id.hp_personal_check_progress, "field 'mPersonalCheckProgress'", HorizontalProgress.class);
    target.mTvAllAverage = Utils.findRequiredViewAsType(source, R.id.tv_all_average, "field 'mTvAllAverage'", TextView.class);
    target.mAllCheckProgress = Utils.findRequiredViewAsType(source, R.id.hp_all_check_progress, "field 'mAllCheckProgress'", HorizontalProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProgressHolder target = this.target;
    // A second unbind throws because the first one cleared target. After unbinding, every bound
    // field of the holder is null, so setData must not run on that holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvDesc = null;
    target.mTvPersonalAverage = null;
    target.mPersonalCheckProgress = null;
    target.mTvAllAverage = null;
    target.mAllCheckProgress = null;
  }
}
