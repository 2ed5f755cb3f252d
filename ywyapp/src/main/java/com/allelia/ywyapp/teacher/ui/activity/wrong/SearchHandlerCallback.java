package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Handler;
import android.os.Message;

/**
 * Once the grades are in, shows one tab and one result page per grade.
 */
class SearchHandlerCallback implements Handler.Callback {
    private final WrongSearchActivity activity;

    SearchHandlerCallback(WrongSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.pagerAdapter.setData(activity.classLevels, activity.fragments);
        activity.vpClassContent.setAdapter(activity.pagerAdapter);
        activity.stlClassAnyClassName.setViewPager(activity.vpClassContent);
        return true;
    }
}
