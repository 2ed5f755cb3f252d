/*
 * Binds views of a VideoPlayActivity layout to eleven of its fields and sends clicks on the back,
 * start and big views to the activity's onClick. Each view is looked up as required through the
 * Finder; the typed ones are cast to their field types. The three clickable views are also kept on
 * the returned unbinder, so unbind can remove their listeners before it nulls all eleven fields. A
 * second unbind throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    VideoPlayUnbinder<T> unbinder = createUnbinder(target);
    // castView checks the found view against the field's type; a missing or mismatched view fails
    // with the field name from the description string.
    target.videoplayer = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'"), R.id.videoplayer, "field 'videoplayer'");
    target.seekBar = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'seekBar'"), R.id.progress, "field 'seekBar'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = view;
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start, "field 'ivStart' and method 'onClick'");
    // Only ivStart is cast, to ImageView; tvBack and big_small are stored as plain Views. The
    // unbinder keeps the uncast view in each case.
    target.ivStart = finder.castView(view, R.id.start, "field 'ivStart'");
    unbinder.ivStartView = view;
    // The debouncing listener filters rapid repeat clicks before calling target.onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big, "field 'big_small' and method 'onClick'");
    target.big_small = view;
    unbinder.bigSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are only stored on the target and not on the
    // unbinder.
    target.activityVideoPlay = finder.castView(finder.findRequiredView(source, R.id.activity_video_play, "field 'activityVideoPlay'"), R.id.activity_video_play, "field 'activityVideoPlay'");
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutTop = finder.castView(finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'");
    target.ivRefresh = finder.castView(finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh'"), R.id.iv_refresh, "field 'ivRefresh'");
    target.startDate = finder.castView(finder.findRequiredView(source, R.id.video_start, "field 'startDate'"), R.id.video_start, "field 'startDate'");
    target.endDate = finder.castView(finder.findRequiredView(source, R.id.video_end, "field 'endDate'"), R.id.video_end, "field 'endDate'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass of this binder can supply its own unbinder.
   */
  protected VideoPlayUnbinder<T> createUnbinder(T target) {
    return new VideoPlayUnbinder<T>(target);
  }

  protected static class VideoPlayUnbinder<T extends VideoPlayActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View ivStartView;

    View bigSmallView;

    protected VideoPlayUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // freed fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed only from the three views that had one, through the references kept on
     * this unbinder.
     */
    protected void unbindViews(T target) {
      target.videoplayer = null;
      target.seekBar = null;
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      ivStartView.setOnClickListener(null);
      target.ivStart = null;
      bigSmallView.setOnClickListener(null);
      target.big_small = null;
      target.activityVideoPlay = null;
      target.layoutBottom = null;
      target.layoutTop = null;
      target.ivRefresh = null;
      target.startDate = null;
      target.endDate = null;
    }
  }
}
