package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Hides the player's top and bottom bars a while after they were shown.
 */
class HideControlsTimer extends CountDownTimer {
    private final VideoPlayActivity activity;

    HideControlsTimer(VideoPlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.layoutTop.setVisibility(View.GONE);
        activity.layoutBottom.setVisibility(View.GONE);
    }
}
