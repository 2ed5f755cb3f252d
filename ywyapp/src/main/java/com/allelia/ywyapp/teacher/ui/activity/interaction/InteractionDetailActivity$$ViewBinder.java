/*
 * Connects an InteractionDetailActivity to its layout. bind looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For four clickable views it also
 * installs a debouncing listener that forwards the tap to the activity's onClick. The returned
 * unbinder keeps its own references to those clickable views so it can detach their listeners,
 * then clears the activity's view fields; it may be used once.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class InteractionDetailActivity$$ViewBinder<T extends InteractionDetailActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar_state = finder.findRequiredView(source, R.id.title_state, "field 'titleBar_state'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.detail_hot_recycler, "field 'recyclerView'"), R.id.detail_hot_recycler, "field 'recyclerView'");
    target.mineText = finder.castView(finder.findRequiredView(source, R.id.detail_hot_mine_content, "field 'mineText'"), R.id.detail_hot_mine_content, "field 'mineText'");
    // One lookup serves both the submit field and its click handler, and the description string
    // names both uses so a failed lookup reports them together.
    View view = finder.findRequiredView(source, R.id.detail_hot_mine_replay, "field 'submit' and method 'onClick'");
    target.submit = view;
    unbinder.submitButton = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so a quick
    // double tap on submit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.botton_view = finder.findRequiredView(source, R.id.buttom_view, "field 'botton_view'");
    target.mPtrFrame = finder.castView(finder.findRequiredView(source, R.id.ptr, "field 'mPtrFrame'"), R.id.ptr, "field 'mPtrFrame'");
    // The back, report and delete views have no activity field; only the unbinder keeps them, so
    // their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_jubao, "method 'onClick'");
    unbinder.jubaoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_del, "method 'onClick'");
    unbinder.deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends InteractionDetailActivity> implements Unbinder {
    private T target;

    View submitButton;

    View backButton;

    View jubaoButton;

    View deleteButton;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a second unbind throws instead of clearing an
      // activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar_state = null;
      target.title = null;
      target.recyclerView = null;
      target.mineText = null;
      // Listeners are removed through the views held here, because the activity's submit field is
      // nulled on the next line and the other three views never had a field.
      submitButton.setOnClickListener(null);
      target.submit = null;
      target.botton_view = null;
      target.mPtrFrame = null;
      backButton.setOnClickListener(null);
      jubaoButton.setOnClickListener(null);
      deleteButton.setOnClickListener(null);
    }
  }
}
