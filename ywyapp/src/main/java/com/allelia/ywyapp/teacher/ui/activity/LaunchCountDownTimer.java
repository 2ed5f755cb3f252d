package com.allelia.ywyapp.teacher.ui.activity;

import android.os.CountDownTimer;

import com.allelia.ywyapp.teacher.R;

/**
 * The launch ad's skip button counts the seconds down; at zero the program goes on.
 */
class LaunchCountDownTimer extends CountDownTimer {
    private final SplashActivity activity;

    LaunchCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.time_text.setText(activity.getString(R.string.skip_seconds, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        if (!activity.isFinishing()) {
            activity.navigateNext();
        }
    }
}
