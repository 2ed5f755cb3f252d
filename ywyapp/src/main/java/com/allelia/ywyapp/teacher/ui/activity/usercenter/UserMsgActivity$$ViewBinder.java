/*
 * Connects a UserMsgActivity to its layout: bind finds each required view in the source, casts six
 * into the target's typed fields, stores phoneView as well, and attaches click listeners to three
 * views. The returned ViewUnbinder keeps those three clickable views so that unbind can later null
 * the target's fields and detach the listeners, and a given unbinder can be used only once.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class UserMsgActivity$$ViewBinder<T extends UserMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found; createUnbinder lets a subclass supply its own unbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field and goes into the failure message if the id is
    // missing from the source.
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
    target.photo = finder.castView(finder.findRequiredView(source, R.id.user_photo, "field 'photo'"), R.id.user_photo, "field 'photo'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'name'"), R.id.user_name, "field 'name'");
    target.school = finder.castView(finder.findRequiredView(source, R.id.user_school, "field 'school'"), R.id.user_school, "field 'school'");
    target.grade = finder.castView(finder.findRequiredView(source, R.id.user_grade, "field 'grade'"), R.id.user_grade, "field 'grade'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.user_phone, "field 'phone'"), R.id.user_phone, "field 'phone'");
    View view;
    view = finder.findRequiredView(source, R.id.user_phone_view, "field 'phoneView' and method 'onClick'");
    target.phoneView = view;
    unbinder.phoneView = view;
    view.setOnClickListener(
      new PhoneViewClickListener(this,target)
    );
    // The photo and name buttons are not stored on the target; only the unbinder keeps them, so
    // their listeners can be cleared.
    view = finder.findRequiredView(source, R.id.update_photo, "method 'onClick'");
    unbinder.updatePhotoView = view;
    view.setOnClickListener(
      new UpdatePhotoClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.update_name, "method 'onClick'");
    unbinder.updateNameView = view;
    view.setOnClickListener(
      new UpdateNameClickListener(this,target)
    );
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends UserMsgActivity> implements Unbinder {
    private T target;

    View phoneView;

    View updatePhotoView;

    View updateNameView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call on the same unbinder throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Relies on the view references saved during bind, so bind must have finished before this
     * runs.
     */
    protected void clearFields(T target) {
      target.titleBar = null;
      target.photo = null;
      target.name = null;
      target.school = null;
      target.grade = null;
      target.phone = null;
      phoneView.setOnClickListener(null);
      target.phoneView = null;
      updatePhotoView.setOnClickListener(null);
      updateNameView.setOnClickListener(null);
    }
  }
}
