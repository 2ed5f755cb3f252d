/*
 * Extends LinearLayoutManager with a flag that can block vertical scrolling: while the flag is
 * false, canScrollVertically reports false whatever the orientation.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so by default the manager scrolls exactly as a plain LinearLayoutManager does.
     */
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    // Defers to the superclass only while scrolling is enabled
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
