package com.allelia.ywyapp.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of the raise screens; its size is set by the screen (full screen or inline).
 */
public class CustomVideoPlayer extends VideoView {

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
