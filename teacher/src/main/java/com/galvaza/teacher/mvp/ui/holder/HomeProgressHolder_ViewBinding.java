/*
 * Connects the title, the progress container and the analysis button of a HomeProgressHolder by
 * resource id, and releases them in unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class HomeProgressHolder_ViewBinding implements Unbinder {
  private HomeProgressHolder target;

  @UiThread
  public HomeProgressHolder_ViewBinding(HomeProgressHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another class, naming the field in
    // the message.
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.item_tv_subject, "field 'mTvSubject'", TextView.class);
    target.mLinearProgress = Utils.findRequiredViewAsType(source, R.id.item_ll_progress, "field 'mLinearProgress'", LinearLayout.class);
    target.mAnalysisBtn = Utils.findRequiredViewAsType(source, R.id.item_btn_analysis, "field 'mAnalysisBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProgressHolder target = this.target;
    // Calling unbind twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mLinearProgress = null;
    target.mAnalysisBtn = null;
  }
}
