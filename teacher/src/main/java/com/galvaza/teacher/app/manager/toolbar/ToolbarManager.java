/*
 * Looks up the title and the two side TextViews once in the constructor, then lets callers restyle
 * them through setters that each return this, so calls can be chained after create, as
 * BaseViewActivity does. Colour setters take resource ids, resolved against the toolbar's context;
 * text sizes are in sp and padding is in pixels.
 */
package com.galvaza.teacher.app.manager.toolbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;

/**
 * Sets up a screen's toolbar (layout_toolbar): its title, and the texts and icon on its left and
 * right. A tap on the left side closes the page, unless the screen handles it itself.
 */
public class ToolbarManager {

    private final View toolbar;
    private final TextView title;
    private final TextView leftText;
    private final TextView rightText;

    private ToolbarManager(Activity activity, View toolbar) {
        this.toolbar = toolbar;
        // The toolbar view must contain all three ids; a missing toolbar_left_text makes the
        // hasOnClickListeners check below throw NullPointerException.
        title = toolbar.findViewById(R.id.toolbar_title);
        leftText = toolbar.findViewById(R.id.toolbar_left_text);
        rightText = toolbar.findViewById(R.id.toolbar_right_text);
        // A listener already on the left text is kept, so a view that is handed to create twice
        // keeps its first listener.
        if (!leftText.hasOnClickListeners()) {
            leftText.setOnClickListener(v -> {
                // Screens based on BaseViewActivity go through closePage, which they can override;
                // any other activity is simply finished.
                if (activity instanceof BaseViewActivity) {
                    ((BaseViewActivity<?>) activity).closePage();
                } else {
                    activity.finish();
                }
            });
        }
    }

    public static ToolbarManager create(Activity activity, View toolbar) {
        return new ToolbarManager(activity, toolbar);
    }

    public ToolbarManager setBackgroundColor(int colorRes) {
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), colorRes));
        return this;
    }

    public ToolbarManager setTitle(String text) {
        title.setText(text);
        return this;
    }

    public ToolbarManager setTitleColor(int colorRes) {
        title.setTextColor(ContextCompat.getColor(toolbar.getContext(), colorRes));
        return this;
    }

    public ToolbarManager setLeftDrawable(int drawableRes) {
        // The arguments are drawable resource ids with 0 meaning none, so this puts the icon on
        // the left of the text and clears any top, right or bottom drawable.
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public ToolbarManager setLeftText(String text) {
        leftText.setText(text);
        return this;
    }

    public ToolbarManager setLeftTextSize(int sp) {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ToolbarManager setLeftTextColor(int colorRes) {
        leftText.setTextColor(ContextCompat.getColor(toolbar.getContext(), colorRes));
        return this;
    }

    public ToolbarManager setLeftTextPadding(int left, int top, int right, int bottom) {
        leftText.setPadding(left, top, right, bottom);
        return this;
    }

    public ToolbarManager setRightText(String text) {
        rightText.setText(text);
        return this;
    }

    public ToolbarManager setRightTextSize(int sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ToolbarManager setRightTextColor(int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(toolbar.getContext(), colorRes));
        return this;
    }
}
