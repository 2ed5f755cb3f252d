/*
 * Shows a clean-cache confirmation dialog whose layout is inflated once by either constructor,
 * with setters for the title, message and two button texts and click listeners. setCustomDialog
 * caches the four views and installs the layout through super.setContentView. The public
 * setContentView overrides do nothing, so the inflated layout stays in place. The setters write
 * straight into the cached views.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galvaza.teacher.R;

public class CleanCacheDialog extends Dialog {

    private TextView txtTitle;

    private TextView txtContent;

    private Button btnNegative;

    private Button btnPositive;

    public CleanCacheDialog(Context context) {
        super(context);
        setCustomDialog();
    }

    public CleanCacheDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCustomDialog();
    }

    /**
     * Left empty so no later setContentView call can swap out the layout that holds the cached
     * views.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    @SuppressLint("InflateParams")
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_clean_cache, null);
        txtTitle = (TextView) mView.findViewById(R.id.title);
        txtContent = (TextView) mView.findViewById(R.id.content);
        btnPositive = mView.findViewById(R.id.btn_positive);
        btnNegative = mView.findViewById(R.id.btn_negative);
        // Goes through super because this class's own setContentView overrides ignore their
        // arguments.
        super.setContentView(mView);
    }

    /**
     * This overload takes a String, so setTitle("...") updates the layout's title view; a plain
     * CharSequence argument still goes to Dialog's own setTitle.
     */
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setContent(String content) {
        txtContent.setText(content);
    }

    public void setNegativeText(String negative) {
        btnNegative.setText(negative);
    }

    public void setPositiveText(String positive) {
        btnPositive.setText(positive);
    }

    public void setOnPositiveListener(View.OnClickListener onPositiveListener) {
        btnPositive.setOnClickListener(onPositiveListener);
    }

    public void setOnNegativeListener(View.OnClickListener onNegativeListener) {
        btnNegative.setOnClickListener(onNegativeListener);
    }
}
