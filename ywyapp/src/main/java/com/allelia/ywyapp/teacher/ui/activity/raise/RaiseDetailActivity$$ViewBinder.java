/*
 * Binds the detail screen's views and click listeners from its layout, and clears them again
 * later. bind looks up each id through the Finder and stores the view in the activity's field,
 * casting it where the field has a narrower type. For clickable views it also attaches a listener
 * object built from this binder and the target, and records the view on an unbinder created at the
 * start. The caller keeps the returned Unbinder and calls unbind exactly once. That call detaches
 * those listeners and nulls the same target fields.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class RaiseDetailActivity$$ViewBinder<T extends RaiseDetailActivity> implements ViewBinder<T>  {
  /**
   * findRequiredView throws if an id is absent from the layout, so every id below must exist in
   * the inflated layout.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is bound.
    RaiseDetailUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every view that needs both a field and a listener. The target, the
    // unbinder and setOnClickListener all receive the same instance.
    View view;
    // The third argument is only the description used in the failure message when the id is
    // missing. It names the field and method the view was meant for.
    view = finder.findRequiredView(source, R.id.back_detail, "field 'back' and method 'onClick'");
    target.back = view;
    // Each clickable view is also stored in the unbinder. This lets unbind clear its click
    // listener after the target's field is nulled.
    unbinder.backView = view;
    view.setOnClickListener(new DetailBackClickListener(this, target));
    // castView converts the found View to the field's declared type, here CustomVideoPlayer. A
    // layout element of another type fails at bind time instead of on first use.
    target.videoView = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video, "field 'videoView'"), R.id.raise_detail_video, "field 'videoView'");
    target.num = finder.castView(finder.findRequiredView(source, R.id.raise_detail_num, "field 'num'"), R.id.raise_detail_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.raise_detail_collect_view, "field 'collectView' and method 'onClick'");
    target.collectView = view;
    unbinder.collectView = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    target.collectNum = finder.castView(finder.findRequiredView(source, R.id.raise_detail_collect, "field 'collectNum'"), R.id.raise_detail_collect, "field 'collectNum'");
    view = finder.findRequiredView(source, R.id.raise_detail_share_view, "field 'shareView' and method 'onClick'");
    target.shareView = view;
    unbinder.shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    target.shareNum = finder.castView(finder.findRequiredView(source, R.id.raise_detail_share, "field 'shareNum'"), R.id.raise_detail_share, "field 'shareNum'");
    target.videoName = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_name, "field 'videoName'"), R.id.raise_detail_video_name, "field 'videoName'");
    target.videoName1 = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_name1, "field 'videoName1'"), R.id.raise_detail_video_name1, "field 'videoName1'");
    target.videoName2 = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_name2, "field 'videoName2'"), R.id.raise_detail_video_name2, "field 'videoName2'");
    target.videoDate = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_date, "field 'videoDate'"), R.id.raise_detail_video_date, "field 'videoDate'");
    target.videoDesc = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_desc, "field 'videoDesc'"), R.id.raise_detail_video_desc, "field 'videoDesc'");
    view = finder.findRequiredView(source, R.id.raise_detail_video_zan, "field 'zanView' and method 'onClick'");
    target.zanView = view;
    unbinder.zanView = view;
    view.setOnClickListener(new ZanClickListener(this, target));
    target.zanNum = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_zan_num, "field 'zanNum'"), R.id.raise_detail_video_zan_num, "field 'zanNum'");
    view = finder.findRequiredView(source, R.id.raise_detail_video_cai, "field 'caiView' and method 'onClick'");
    target.caiView = view;
    unbinder.caiView = view;
    view.setOnClickListener(new CaiClickListener(this, target));
    target.caiNum = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_cai_num, "field 'caiNum'"), R.id.raise_detail_video_cai_num, "field 'caiNum'");
    view = finder.findRequiredView(source, R.id.raise_detail_video_jubao, "field 'jubaoView' and method 'onClick'");
    target.jubaoView = view;
    unbinder.jubaoView = view;
    view.setOnClickListener(new JubaoClickListener(this, target));
    // videoEmpty and videoViews are plain View fields, so the found view is assigned without a
    // castView step.
    target.videoEmpty = finder.findRequiredView(source, R.id.raise_detail_video_empty, "field 'videoEmpty'");
    target.videoViews = finder.findRequiredView(source, R.id.raise_detail_video_view, "field 'videoViews'");
    target.myGridView = finder.castView(finder.findRequiredView(source, R.id.raise_new_list, "field 'myGridView'"), R.id.raise_new_list, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.tv_release, "field 'releaseView' and method 'onClick'");
    target.releaseView = view;
    unbinder.releaseView = view;
    view.setOnClickListener(new ReleaseClickListener(this, target));
    // The EditText field releaseText comes from R.id.et_phone. The id and the field name differ,
    // so a layout change must keep that id.
    target.releaseText = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'releaseText'"), R.id.et_phone, "field 'releaseText'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.raise_detail_video_release_list, "field 'recyclerView'"), R.id.raise_detail_video_release_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.start, "field 'ivStart' and method 'onClick'");
    // The same view serves as the ivStart field and as a click source, so it is cast and also kept
    // as startView.
    target.ivStart = finder.castView(view, R.id.start, "field 'ivStart'");
    unbinder.startView = view;
    view.setOnClickListener(new DetailStartClickListener(this, target));
    target.seekBar = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'seekBar'"), R.id.progress, "field 'seekBar'");
    target.startDate = finder.castView(finder.findRequiredView(source, R.id.video_start, "field 'startDate'"), R.id.video_start, "field 'startDate'");
    target.endDate = finder.castView(finder.findRequiredView(source, R.id.video_end, "field 'endDate'"), R.id.video_end, "field 'endDate'");
    // R.id.big has a click binding only and no target field. Its view is reachable only through
    // the unbinder.
    view = finder.findRequiredView(source, R.id.big, "method 'onClick'");
    unbinder.bigView = view;
    view.setOnClickListener(new DetailFullScreenClickListener(this, target));
    // bind keeps no reference to this unbinder. Whoever calls bind must hold it to clear the
    // bindings later.
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder. The default one holds the target until
   * unbind runs.
   */
  protected RaiseDetailUnbinder<T> createUnbinder(T target) {
    return new RaiseDetailUnbinder(target);
  }

  /**
   * Holds the target and every view that bind gave a listener. Its fields are package-private so
   * bind can fill them directly.
   */
  protected static class RaiseDetailUnbinder<T extends RaiseDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Its null state is what marks the bindings
     * as cleared.
     */
    private T target;

    /**
     * bind sets all nine of these view fields before returning the unbinder, and unbindViews
     * dereferences each of them without a null check.
     */
    View backView;

    View collectView;

    View shareView;

    View zanView;

    View caiView;

    View jubaoView;

    View releaseView;

    View startView;

    View bigView;

    protected RaiseDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time is an error, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in while it is still set, so unbindViews can null its fields before
      // this reference is dropped.
      unbindViews(target);

      // Drops this object's reference to the activity, so a retained unbinder does not keep the
      // activity reachable.
      target = null;
    }

    /**
     * Nulls each target field that bind assigned, in the same order. A field or listener added to
     * bind needs a matching line here.
     */
    protected void unbindViews(T target) {
      // Listeners are cleared from the stored views, not from target fields, since those fields
      // are nulled alongside.
      backView.setOnClickListener(null);
      target.back = null;
      target.videoView = null;
      target.num = null;
      collectView.setOnClickListener(null);
      target.collectView = null;
      target.collectNum = null;
      shareView.setOnClickListener(null);
      target.shareView = null;
      target.shareNum = null;
      target.videoName = null;
      target.videoName1 = null;
      target.videoName2 = null;
      target.videoDate = null;
      target.videoDesc = null;
      zanView.setOnClickListener(null);
      target.zanView = null;
      target.zanNum = null;
      caiView.setOnClickListener(null);
      target.caiView = null;
      target.caiNum = null;
      jubaoView.setOnClickListener(null);
      target.jubaoView = null;
      target.videoEmpty = null;
      target.videoViews = null;
      target.myGridView = null;
      releaseView.setOnClickListener(null);
      target.releaseView = null;
      target.releaseText = null;
      target.recyclerView = null;
      startView.setOnClickListener(null);
      // ivStart and startView are the same view. Its listener was already cleared through
      // startView on the line above, so only the field is nulled here.
      target.ivStart = null;
      target.seekBar = null;
      target.startDate = null;
      target.endDate = null;
      // bigView has no matching target field, so only its listener is cleared.
      bigView.setOnClickListener(null);
    }
  }
}
