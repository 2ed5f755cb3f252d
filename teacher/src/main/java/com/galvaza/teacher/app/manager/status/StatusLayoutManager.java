/*
 * Wraps a content view in a FrameLayout with one TextView laid over it, and the show methods
 * switch between the two by visibility. getRootLayout is the view callers put on screen, not the
 * content itself.
 */
package com.galvaza.teacher.app.manager.status;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvaza.teacher.R;

/**
 * Shows a screen's content, or in its place a loading, empty or error message. A tap on the
 * empty or error message retries.
 */
public class StatusLayoutManager {

    private final FrameLayout rootLayout;
    private final View content;
    private final TextView status;

    public StatusLayoutManager(View content, Runnable onRetry) {
        Context context = content.getContext();
        this.content = content;
        rootLayout = new FrameLayout(context);
        rootLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        // This getColor(int) takes a colour resource id and is the older Resources call without a
        // theme.
        status.setTextColor(context.getResources().getColor(R.color.home_text_gray));
        status.setVisibility(View.GONE);
        status.setOnClickListener(v -> {
            // Loading is recognised by comparing the displayed text with the status_loading
            // string, so a tap while loading, or any tap when onRetry is null, does nothing.
            if (onRetry != null && !status.getText().toString().equals(context.getString(R.string.status_loading))) {
                onRetry.run();
            }
        });
        // Added after the content, so the message is drawn over it when both are visible.
        rootLayout.addView(status, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        content.setVisibility(View.VISIBLE);
        status.setVisibility(View.GONE);
    }

    public void showLoading() {
        show(R.string.status_loading);
    }

    public void showEmptyData() {
        show(R.string.status_empty);
    }

    public void showNetWorkError() {
        show(R.string.status_network_error);
    }

    public void showError() {
        show(R.string.status_error);
    }

    private void show(int text) {
        // The content is hidden rather than removed, so showContent can bring it back with its
        // state intact.
        content.setVisibility(View.GONE);
        status.setText(text);
        status.setVisibility(View.VISIBLE);
    }
}
