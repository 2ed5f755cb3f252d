/*
 * Binds MainActivity's layout views into the activity's fields and wires the three tab items to
 * click listeners, returning an unbinder that undoes this later. bind looks up each id in source
 * through the Finder, casts the view to the field's type and stores it on the target. For item1,
 * item2 and item3 it also keeps the raw view on the unbinder, so clearBindings can detach their
 * listeners. unbind works only once: it nulls its target after clearing, so a second call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable item views can be recorded on it
    // as they are bound.
    MainActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.item1, "field 'item1' and method 'onClick'");
    target.item1 = finder.castView(view, R.id.item1, "field 'item1'");
    unbinder.item1View = view;
    // Each tab item gets its own listener object, built from this binder and the target.
    view.setOnClickListener(new MainItem1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    // view2 is declared as a plain View, so it is stored without a cast.
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.item2, "field 'item2' and method 'onClick'");
    target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
    unbinder.item2View = view;
    view.setOnClickListener(new MainItem2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.item3, "field 'item3' and method 'onClick'");
    target.item3 = finder.castView(view, R.id.item3, "field 'item3'");
    unbinder.item3View = view;
    view.setOnClickListener(new MainItem3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply its own unbinder.
   */
  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<T>(target);
  }

  protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    /**
     * The item views are kept here because clearBindings nulls the target's fields and still needs
     * these views to remove their listeners.
     */
    View item1View;

    View item2View;

    View item3View;

    protected MainActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Removes every listener set in bind and nulls every field bind assigned, so the activity no
     * longer holds the views.
     */
    protected void clearBindings(T target) {
      target.iv1 = null;
      target.tv1 = null;
      item1View.setOnClickListener(null);
      target.item1 = null;
      target.iv2 = null;
      target.view2 = null;
      target.tv2 = null;
      item2View.setOnClickListener(null);
      target.item2 = null;
      target.iv3 = null;
      target.tv3 = null;
      item3View.setOnClickListener(null);
      target.item3 = null;
      target.container = null;
    }
  }
}
