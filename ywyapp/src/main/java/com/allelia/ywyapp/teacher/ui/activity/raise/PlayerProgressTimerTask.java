/*
 * Runs on a timer and, while the player plays, posts the play position to the player screen's
 * handler as a whole percent of the video's length.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

/**
 * Every tick, sends the playing position in percent ("time") to the screen's handler.
 */
class PlayerProgressTimerTask extends TimerTask {
    private final VideoPlayActivity activity;

    PlayerProgressTimerTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int duration = activity.videoplayer.getDuration();
        if (duration > 0 && activity.videoplayer.isPlaying()) {
            Message msg = new Message();
            Bundle data = new Bundle();
            // The long arithmetic keeps position times 100 from overflowing int; e.g. 45000 ms of
            // 90000 ms gives 50. A zero length is skipped above, so nothing divides by zero.
            data.putInt("time", (int) (activity.videoplayer.getCurrentPosition() * 100L / duration));
            msg.setData(data);
            activity.handler.sendMessage(msg);
        }
    }
}
