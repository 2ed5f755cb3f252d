package com.allelia.ywyapp.teacher.ui.activity;

/**
 * Goes on from the splash screen when its wait is over.
 */
final class LaunchDelayTask implements Runnable {
    private final SplashActivity activity;

    private LaunchDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    static Runnable create(SplashActivity activity) {
        return new LaunchDelayTask(activity);
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.navigateNext();
        }
    }
}
