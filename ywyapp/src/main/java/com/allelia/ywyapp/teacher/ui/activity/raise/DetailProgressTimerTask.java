/*
 * Runs on a timer and, while the detail screen's video plays, posts the play position to that
 * screen's progress handler as a whole percent of the video's length.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

/**
 * Every tick, sends the playing position in percent ("time") to the screen's handler.
 */
class DetailProgressTimerTask extends TimerTask {
    private final RaiseDetailActivity activity;

    DetailProgressTimerTask(RaiseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int duration = activity.videoView.getDuration();
        // A zero or unknown length is skipped, so nothing divides by zero.
        if (duration > 0 && activity.videoView.isPlaying()) {
            Message msg = new Message();
            Bundle data = new Bundle();
            // The long arithmetic keeps position times 100 from overflowing int; e.g. 30000 ms of
            // 120000 ms gives 25.
            data.putInt("time", (int) (activity.videoView.getCurrentPosition() * 100L / duration));
            msg.setData(data);
            activity.progressHandler.sendMessage(msg);
        }
    }
}
