package com.allelia.ywyapp.teacher.widget.zoompager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header of the raise home page that holds its picture pager.
 */
public class ZoomHeaderView extends LinearLayout {

    public ZoomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
