/*
 * Binds QuestionProgressHolder's question text, average text and HorizontalProgress bar by id, and
 * clears those three fields on unbind.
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

public class QuestionProgressHolder_ViewBinding implements Unbinder {
  private QuestionProgressHolder target;

  @UiThread
  public QuestionProgressHolder_ViewBinding(QuestionProgressHolder target, View source) {
    this.target = target;

    // Uses the ids tv_question, tv_average and hp_check_progress. A missing id, or a view of a
    // different class, throws here while the holder is being built.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'mTvAverage'", TextView.class);
    target.mCheckProgress = Utils.findRequiredViewAsType(source, R.id.hp_check_progress, "field 'mCheckProgress'", HorizontalProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionProgressHolder target = this.target;
    // Rejects a repeated unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvAverage = null;
    target.mCheckProgress = null;
  }
}
