/*
 * Looks up MyRecoderActivity's title bar and RecyclerView by id, casts them to the field types and
 * assigns them. The returned unbinder sets both fields back to null.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class MyRecoderActivity$$ViewBinder<T extends MyRecoderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyRecoderActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    // The list is found under user_recycler, the same id that SettingActivity and SysNewsActivity
    // use for their lists.
    view = finder.findRequiredView(source, R.id.user_recycler, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.user_recycler, "field 'recyclerview'");
    return viewBinding;
  }

  protected MyRecoderActivityUnbinder<T> createUnbinder(T target) {
    return new MyRecoderActivityUnbinder<T>(target);
  }

  protected static class MyRecoderActivityUnbinder<T extends MyRecoderActivity> implements Unbinder {
    private T target;

    protected MyRecoderActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the cleared flag: unbind nulls it after clearing the views, so a
      // second call throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.recyclerview = null;
    }
  }
}
