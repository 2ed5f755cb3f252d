/*
 * Footer of a pull-to-refresh list: one centred TextView that shows the loading string while
 * refreshing and is blank otherwise.
 */
package com.allelia.ywyapp.teacher.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;

/**
 * The text shown under a pulled list while it loads more.
 */
public class ReFreshFooterLayout extends LoadingLayoutBase {

    private final TextView text;

    public ReFreshFooterLayout(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // Turns 10 dp into pixels for the top and bottom padding, so at density 3.0 each is 30 px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        text.setText(refreshing ? getContext().getString(com.allelia.ywyapp.teacher.R.string.loading) : "");
    }
}
