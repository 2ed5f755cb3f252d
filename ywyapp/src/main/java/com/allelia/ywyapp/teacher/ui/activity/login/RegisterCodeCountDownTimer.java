package com.allelia.ywyapp.teacher.ui.activity.login;

import android.os.CountDownTimer;

import com.allelia.ywyapp.teacher.R;

/**
 * The "get code" button counts down the seconds before a new code may be asked for, then is
 * tappable again.
 */
class RegisterCodeCountDownTimer extends CountDownTimer {
    private final RegisterNextActivity activity;

    RegisterCodeCountDownTimer(RegisterNextActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCode.setText(activity.getString(R.string.code_wait, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        activity.getCode.setText(R.string.get_code);
        activity.getCode.setClickable(true);
    }
}
