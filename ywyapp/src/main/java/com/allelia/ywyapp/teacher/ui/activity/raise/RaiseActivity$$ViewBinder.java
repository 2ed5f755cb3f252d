/*
 * Binds the raise screen's layout views to RaiseActivity's fields and attaches a click handler to
 * the five knowledge-item views. bind looks each view up by id, casts it where the field type
 * needs it, and returns an unbinder that holds the activity. A later unbind call clears the five
 * click listeners and nulls every bound field, and it may run only once. The unbinder keeps its
 * own references to the clickable views so that it can detach their listeners after the activity's
 * fields are nulled.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class RaiseActivity$$ViewBinder<T extends RaiseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    RaiseActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time if the layout lacks the id, and castView converts the
    // result to the field's declared type (here TitleBar).
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.subjectList = finder.castView((View) finder.findRequiredView(source, R.id.raise_subject_list, "field 'subjectList'"), R.id.raise_subject_list, "field 'subjectList'");
    target.recyclerViews = finder.castView((View) finder.findRequiredView(source, R.id.raise_recyclers, "field 'recyclerViews'"), R.id.raise_recyclers, "field 'recyclerViews'");
    // No cast is needed because the field is declared as a plain View.
    target.recyclerView = (View) finder.findRequiredView(source, R.id.raise_recycler, "field 'recyclerView'");
    target.gridViews = finder.castView((View) finder.findRequiredView(source, R.id.raise_new_list, "field 'gridViews'"), R.id.raise_new_list, "field 'gridViews'");
    View view;
    // The same local view variable is reused for each of the five items; each one is stored on the
    // target, recorded on the unbinder and given a listener before the next lookup.
    view = (View) finder.findRequiredView(source, R.id.raise_recycler_item1, "field 'item1' and method 'onClick'");
    target.item1 = view;
    unbinder.item1View = view;
    // The debouncing listener drops clicks that come in too quickly after one another, and every
    // item forwards to the same target.onClick, which tells the items apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.raise_recycler_item2, "field 'item2' and method 'onClick'");
    target.item2 = view;
    unbinder.item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.raise_recycler_item3, "field 'item3' and method 'onClick'");
    target.item3 = view;
    unbinder.item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.raise_recycler_item4, "field 'item4' and method 'onClick'");
    target.item4 = view;
    unbinder.item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.raise_recycler_item5, "field 'item5' and method 'onClick'");
    target.item5 = view;
    unbinder.item5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.item1_line = (View) finder.findRequiredView(source, R.id.raise_recycler_item1_line, "field 'item1_line'");
    target.item2_line = (View) finder.findRequiredView(source, R.id.raise_recycler_item2_line, "field 'item2_line'");
    target.item3_line = (View) finder.findRequiredView(source, R.id.raise_recycler_item3_line, "field 'item3_line'");
    target.item4_line = (View) finder.findRequiredView(source, R.id.raise_recycler_item4_line, "field 'item4_line'");
    target.item5_line = (View) finder.findRequiredView(source, R.id.raise_recycler_item5_line, "field 'item5_line'");
    target.item1_text = finder.castView((View) finder.findRequiredView(source, R.id.raise_recycler_item1_name, "field 'item1_text'"), R.id.raise_recycler_item1_name, "field 'item1_text'");
    target.item2_text = finder.castView((View) finder.findRequiredView(source, R.id.raise_recycler_item2_name, "field 'item2_text'"), R.id.raise_recycler_item2_name, "field 'item2_text'");
    target.item3_text = finder.castView((View) finder.findRequiredView(source, R.id.raise_recycler_item3_name, "field 'item3_text'"), R.id.raise_recycler_item3_name, "field 'item3_text'");
    target.item4_text = finder.castView((View) finder.findRequiredView(source, R.id.raise_recycler_item4_name, "field 'item4_text'"), R.id.raise_recycler_item4_name, "field 'item4_text'");
    target.item5_text = finder.castView((View) finder.findRequiredView(source, R.id.raise_recycler_item5_name, "field 'item5_text'"), R.id.raise_recycler_item5_name, "field 'item5_text'");
    target.flowLayout = finder.castView((View) finder.findRequiredView(source, R.id.search_hot_label, "field 'flowLayout'"), R.id.search_hot_label, "field 'flowLayout'");
    target.labelView = (View) finder.findRequiredView(source, R.id.search_hot_label_view, "field 'labelView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected RaiseActivityUnbinder<T> createUnbinder(T target) {
    return new RaiseActivityUnbinder<T>(target);
  }

  /**
   * Holds the activity plus the five clickable views, whose listeners must be detached when the
   * bindings are released.
   */
  protected static class RaiseActivityUnbinder<T extends RaiseActivity> implements Unbinder {
    View item1View;

    View item2View;

    View item3View;

    View item4View;

    View item5View;

    /**
     * Despite its name, this field holds the bound activity; it becomes null after the first
     * unbind and so marks that the bindings are cleared.
     */
    private T finder;

    protected RaiseActivityUnbinder(T target) {
      this.finder = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target reference has already been dropped.
      if (finder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(finder);
      finder = null;
    }

    /**
     * Nulls each field that bind set, in the same order; only the five item views also have their
     * click listeners removed.
     */
    protected void releaseViews(T target) {
      target.titleBar = null;

      target.subjectList = null;

      target.recyclerViews = null;

      target.recyclerView = null;

      target.gridViews = null;

      // Uses the view held on the unbinder rather than target.item1, which is nulled on the next
      // line.
      item1View.setOnClickListener(null);
      target.item1 = null;

      item2View.setOnClickListener(null);
      target.item2 = null;

      item3View.setOnClickListener(null);
      target.item3 = null;

      item4View.setOnClickListener(null);
      target.item4 = null;

      item5View.setOnClickListener(null);
      target.item5 = null;

      target.item1_line = null;

      target.item2_line = null;

      target.item3_line = null;

      target.item4_line = null;

      target.item5_line = null;

      target.item1_text = null;

      target.item2_text = null;

      target.item3_text = null;

      target.item4_text = null;

      target.item5_text = null;

      target.flowLayout = null;

      target.labelView = null;
    }
  }
}
