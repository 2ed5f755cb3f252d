/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown beside another view: once placed on screen it shows its layout and runs
 * onCreate; dismiss takes it away.
 */
public abstract class AttachPopupView extends FrameLayout {

    private boolean created;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
