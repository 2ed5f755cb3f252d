/*
 * Fills the header's ViewHolder from an inflated header view: each of the twelve fields is looked
 * up by id as a required view, cast where its type is narrower than View, and stored on the
 * holder. No click handling is set up here, so the returned unbinder holds only the holder itself,
 * and unbinding nulls all twelve fields. The holder's constructor starts this by calling
 * ButterKnife.bind with itself and the header view.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.CircleImageView;

public class InteractionDetailActivity$ViewHolder$$ViewBinder<T extends InteractionDetailActivity.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is the header view given to ButterKnife.bind, so every lookup searches that view's
    // hierarchy rather than the activity window.
    UnbinderImpl<T> unbinder = createUnbinder(target);
    target.hotIcon = finder.castView(finder.findRequiredView(source, R.id.detail_hot_icon, "field 'hotIcon'"), R.id.detail_hot_icon, "field 'hotIcon'");
    target.hotText = finder.castView(finder.findRequiredView(source, R.id.detail_hot_title, "field 'hotText'"), R.id.detail_hot_title, "field 'hotText'");
    target.teacherPhoto = finder.castView(finder.findRequiredView(source, R.id.detail_hot_teacher_photo, "field 'teacherPhoto'"), R.id.detail_hot_teacher_photo, "field 'teacherPhoto'");
    target.teacherName = finder.castView(finder.findRequiredView(source, R.id.detail_hot_name, "field 'teacherName'"), R.id.detail_hot_name, "field 'teacherName'");
    target.teacherType = finder.castView(finder.findRequiredView(source, R.id.detail_hot_type, "field 'teacherType'"), R.id.detail_hot_type, "field 'teacherType'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.detail_hot_date, "field 'date'"), R.id.detail_hot_date, "field 'date'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.detail_hot_content, "field 'content'"), R.id.detail_hot_content, "field 'content'");
    target.contentImage = finder.castView(finder.findRequiredView(source, R.id.detail_hot_picture, "field 'contentImage'"), R.id.detail_hot_picture, "field 'contentImage'");
    target.contentImage1 = finder.castView(finder.findRequiredView(source, R.id.detail_hot_picture_1, "field 'contentImage1'"), R.id.detail_hot_picture_1, "field 'contentImage1'");
    target.contentImage2 = finder.castView(finder.findRequiredView(source, R.id.detail_hot_picture_2, "field 'contentImage2'"), R.id.detail_hot_picture_2, "field 'contentImage2'");
    // conentView and iamgesView are declared as plain View, so they are stored without a cast.
    target.conentView = finder.findRequiredView(source, R.id.detail_hot_view, "field 'conentView'");
    target.iamgesView = finder.findRequiredView(source, R.id.detail_hot_picture_view, "field 'iamgesView'");
    return unbinder;
  }

  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<T>(target);
  }

  /**
   * Holds the bound holder until unbind; with no listeners attached in bind, nulling the fields is
   * all that unbinding has to undo.
   */
  protected static class UnbinderImpl<T extends InteractionDetailActivity.ViewHolder> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder is single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.hotIcon = null;
      target.hotText = null;
      target.teacherPhoto = null;
      target.teacherName = null;
      target.teacherType = null;
      target.date = null;
      target.content = null;
      target.contentImage = null;
      target.contentImage1 = null;
      target.contentImage2 = null;
      target.conentView = null;
      target.iamgesView = null;
    }
  }
}
