/*
 * ButterKnife binder for UserFragment. bind casts five required views into the fragment's title,
 * name, school, grade and photo fields, then finds the three menu rows and sets a click listener
 * on each. The returned unbinder keeps those three rows so that unbind can null the five fields
 * and remove the listeners. It holds the target until unbind runs, and throws if unbind is called
 * twice.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UserFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Id title is bound to titleBar and user_schools to userSchool. Each description string names
    // the field if the lookup fails.
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_schools, "field 'userSchool'");
    target.userSchool = finder.castView(view, R.id.user_schools, "field 'userSchool'");
    view = finder.findRequiredView(source, R.id.user_grade, "field 'userGrade'");
    target.userGrade = finder.castView(view, R.id.user_grade, "field 'userGrade'");
    view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.user_msg, "method 'onClick'");
    // Keeping the row in the unbinder lets unbindViews clear its listener later.
    unbinder.msgView = view;
    view.setOnClickListener(new UserMsgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_account, "method 'onClick'");
    unbinder.accountView = view;
    view.setOnClickListener(new UserAccountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.user_setting, "method 'onClick'");
    unbinder.settingView = view;
    view.setOnClickListener(new UserSettingClickListener(this, target));
    return unbinder;
  }

  protected UserFragmentUnbinder<T> createUnbinder(T target) {
    return new UserFragmentUnbinder<T>(target);
  }

  protected static class UserFragmentUnbinder<T extends UserFragment> implements Unbinder {
    View msgView;

    View accountView;

    View settingView;

    private T target;

    protected UserFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBar = null;
      target.userName = null;
      target.userSchool = null;
      target.userGrade = null;
      target.userPhoto = null;

      // This removes the listeners that bind set on the three rows.
      msgView.setOnClickListener(null);
      accountView.setOnClickListener(null);
      settingView.setOnClickListener(null);
    }
  }
}
