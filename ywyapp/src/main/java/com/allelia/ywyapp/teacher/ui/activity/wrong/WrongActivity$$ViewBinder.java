/*
 * Binds a WrongActivity's annotated fields to the views with the matching ids under source, and
 * attaches click listeners to the remove, up and next views. The returned unbinder keeps those
 * three views so it can clear their listeners later, and it nulls every bound field. A missing
 * required view makes binding fail at once. The unbinder can be used only once: a second unbind
 * throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class WrongActivity$$ViewBinder<T extends WrongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each view that gets a listener can be recorded
    // on it as it is found.
    WrongActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBar = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    View view;
    // A view that is both a field and a click source is looked up once into view. It is then
    // reused for the cast, for the unbinder record and for the listener, so all three refer to the
    // same instance.
    view = finder.findRequiredView(source, R.id.wrong_remove, "field 'remove' and method 'onClick'");
    target.remove = finder.castView(view, R.id.wrong_remove, "field 'remove'");
    unbinder.removeView = view;
    view.setOnClickListener(new WrongRemoveClickListener(this, target));
    target.removeIcon = finder.castView(finder.<View>findRequiredView(source, R.id.wrong_remove_icon, "field 'removeIcon'"), R.id.wrong_remove_icon, "field 'removeIcon'");
    view = finder.findRequiredView(source, R.id.wrong_up, "field 'up' and method 'onClick'");
    // up and next are declared as plain View, so they are assigned without castView.
    target.up = view;
    unbinder.upView = view;
    view.setOnClickListener(new WrongUpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wrong_next, "field 'next' and method 'onClick'");
    target.next = view;
    unbinder.nextView = view;
    view.setOnClickListener(new WrongNextClickListener(this, target));
    target.nameText = finder.castView(finder.<View>findRequiredView(source, R.id.viewpager_name, "field 'nameText'"), R.id.viewpager_name, "field 'nameText'");
    target.viewPagerView = finder.findRequiredView(source, R.id.viewpager_view, "field 'viewPagerView'");
    target.bottomView = finder.findRequiredView(source, R.id.wrong_bottom, "field 'bottomView'");
    target.addProject = finder.findRequiredView(source, R.id.wrong_remove_view, "field 'addProject'");
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'");
    target.recyclerView2 = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_2, "field 'recyclerView2'"), R.id.recycler_2, "field 'recyclerView2'");
    target.image2_text = finder.castView(finder.<View>findRequiredView(source, R.id.viewpager2_desc, "field 'image2_text'"), R.id.viewpager2_desc, "field 'image2_text'");
    target.recyclerView3 = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_3, "field 'recyclerView3'"), R.id.recycler_3, "field 'recyclerView3'");
    target.image3_text = finder.castView(finder.<View>findRequiredView(source, R.id.viewpager3_desc, "field 'image3_text'"), R.id.viewpager3_desc, "field 'image3_text'");
    return unbinder;
  }

  /**
   * The unbinder is built through a protected method so a subclass can supply its own unbinder
   * type.
   */
  protected WrongActivityUnbinder<T> createUnbinder(T target) {
    return new WrongActivityUnbinder<T>(target);
  }

  protected static class WrongActivityUnbinder<T extends WrongActivity> implements Unbinder {
    private T target;

    /**
     * These views are held here, not read back from the target, so their listeners can still be
     * cleared when the target's fields have already changed.
     */
    View removeView;

    View upView;

    View nextView;

    protected WrongActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null only after the views are released, so a null target means the
      // bindings are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Each listener is detached through the unbinder's own view reference before the matching
     * field is nulled. Fields without listeners are simply nulled.
     */
    protected void releaseViews(T target) {
      target.titleBar = null;
      removeView.setOnClickListener(null);
      target.remove = null;
      target.removeIcon = null;
      upView.setOnClickListener(null);
      target.up = null;
      nextView.setOnClickListener(null);
      target.next = null;
      target.nameText = null;
      target.viewPagerView = null;
      target.bottomView = null;
      target.addProject = null;
      target.recyclerView = null;
      target.recyclerView2 = null;
      target.image2_text = null;
      target.recyclerView3 = null;
      target.image3_text = null;
    }
  }
}
