/*
 * Binds a HomeScoreHolder's score container and more-link from its item view. Unbind clears both
 * fields and throws if it is called a second time.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class HomeScoreHolder_ViewBinding implements Unbinder {
  private HomeScoreHolder target;

  @UiThread
  public HomeScoreHolder_ViewBinding(HomeScoreHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or the view is not a LinearLayout.
    target.mLinearScore = Utils.findRequiredViewAsType(source, R.id.item_ll_score, "field 'mLinearScore'", LinearLayout.class);
    target.mShowMore = Utils.findRequiredViewAsType(source, R.id.item_ll_score_more, "field 'mShowMore'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeScoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearScore = null;
    target.mShowMore = null;
  }
}
