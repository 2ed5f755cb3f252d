/*
 * Shows or hides its children through its own visibility and tells the open or close listener
 * after each change. Nothing is animated, so animateOpen and animateClose take effect at once.
 */
package com.allelia.app.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The drawer of pen buttons: open it shows its content, closed it hides it, and its listeners
 * hear each change.
 */
public class MultiDirectionSlidingDrawer extends LinearLayout {

    private OnDrawerOpenListener openListener;
    private OnDrawerCloseListener closeListener;

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnDrawerOpenListener {
        void onDrawerOpened();
    }

    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
        openListener = listener;
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        closeListener = listener;
    }

    /**
     * The open listener is called even if the drawer was already visible.
     */
    public void animateOpen() {
        setVisibility(VISIBLE);
        if (openListener != null) {
            openListener.onDrawerOpened();
        }
    }

    public void animateClose() {
        // Does exactly what close does: hides the drawer and calls the close listener.
        close();
    }

    public void close() {
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onDrawerClosed();
        }
    }
}
