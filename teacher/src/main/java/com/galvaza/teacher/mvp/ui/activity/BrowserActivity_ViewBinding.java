/*
 * Binds BrowserActivity's views and click handlers. The constructor looks up each required view in
 * the given root and casts it into the activity's fields. It routes clicks from the left text,
 * right text and right image to activity.onClick. The clickable views are kept so that unbind can
 * remove their listeners and clear every field set here; unbind may run only once.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.X5WebView;

public class BrowserActivity_ViewBinding implements Unbinder {
    private BrowserActivity activity;

    private View toolbarRightTextView;
    private View toolbarRightImageView;
    private View toolbarLeftTextView;

    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BrowserActivity_ViewBinding(final BrowserActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        activity.mWebView = Utils.findRequiredViewAsType(source, R.id.x5_web_view, "field 'mWebView'", X5WebView.class);
        activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

        View view;
        // The right text view is both stored in the activity's field and kept here, so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onClick'");
        activity.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
        this.toolbarRightTextView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has run on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });


        view = Utils.findRequiredView(source, R.id.toolbar_right_image, "field 'toolbarRightImage' and method 'onClick'");
        activity.toolbarRightImage = Utils.castView(view, R.id.toolbar_right_image, "field 'toolbarRightImage'",
                ImageView.class);

        this.toolbarRightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });


        // The left text is bound only for its clicks, and the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onClick'");
        this.toolbarLeftTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        BrowserActivity activity = this.activity;
        // A second unbind finds activity already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.mWebView = null;
        activity.mToolBar = null;
        activity.toolbarTitle = null;
        activity.toolbarRightText = null;
        activity.toolbarRightImage = null;

        // Listeners are removed so the views no longer reach the released activity.
        toolbarRightTextView.setOnClickListener(null);
        this.toolbarRightTextView = null;

        toolbarRightImageView.setOnClickListener(null);
        this.toolbarRightImageView = null;

        toolbarLeftTextView.setOnClickListener(null);
        this.toolbarLeftTextView = null;
    }
}
