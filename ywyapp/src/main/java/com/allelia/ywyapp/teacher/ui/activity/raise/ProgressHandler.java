package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.allelia.ywyapp.teacher.tools.DateUtils;

/**
 * Shows the playing position ("time", in percent of the video) on the bar and the start label.
 */
class ProgressHandler extends Handler {
    private final VideoPlayActivity activity;

    ProgressHandler(VideoPlayActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int percent = msg.getData().getInt("time");
        activity.seekBar.setProgress(percent);
        activity.startDate.setText(DateUtils.formatTime((long) (activity.videoplayer.getDuration() / 100f * percent)));
    }
}
