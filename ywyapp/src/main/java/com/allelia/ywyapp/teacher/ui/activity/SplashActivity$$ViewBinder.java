/*
 * Binds SplashActivity's launch image, launch text and countdown text into its fields and puts
 * click listeners on the image and the countdown text, returning an unbinder that reverses this.
 * The two clickable views are also stored on the unbinder so clearBindings can still remove their
 * listeners. unbind throws if it is called a second time, because target is nulled after the first
 * call.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SplashActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The launch_image id fills the field named imageView, and the quoted description only appears
    // in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.launch_image, "field 'imageView' and method 'onClick'");
    target.imageView = finder.castView(view, R.id.launch_image, "field 'imageView'");
    unbinder.launchImageView = view;
    view.setOnClickListener(new SplashImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.launch_text, "field 'textView'");
    target.textView = finder.castView(view, R.id.launch_text, "field 'textView'");
    // time_text gets a listener of its own, separate from the one on the image.
    view = finder.findRequiredView(source, R.id.time_text, "field 'time_text' and method 'onClick'");
    target.time_text = finder.castView(view, R.id.time_text, "field 'time_text'");
    unbinder.timeTextView = view;
    view.setOnClickListener(new SplashSkipClickListener(this, target));
    return unbinder;
  }

  protected SplashActivityUnbinder<T> createUnbinder(T target) {
    return new SplashActivityUnbinder<T>(target);
  }

  protected static class SplashActivityUnbinder<T extends SplashActivity> implements Unbinder {
    private T target;

    View launchImageView;

    View timeTextView;

    protected SplashActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, and the views held on the unbinder keep
     * this working after the target's fields are cleared.
     */
    protected void clearBindings(T target) {
      launchImageView.setOnClickListener(null);
      target.imageView = null;
      target.textView = null;
      timeTextView.setOnClickListener(null);
      target.time_text = null;
    }
  }
}
