/*
 * Extends the X5 WebView with an indeterminate horizontal ProgressBar as a child across its full
 * width. The bar stays hidden until showProgress and is hidden again by hideProgress.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

/**
 * The browser screen's web view, with a thin loading bar along its top.
 */
public class X5WebView extends WebView {

    private final ProgressBar progressBar;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        // The height is 3dp in pixels, for example 9px at density 3.
        addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
