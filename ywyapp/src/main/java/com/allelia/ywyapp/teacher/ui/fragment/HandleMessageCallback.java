package com.allelia.ywyapp.teacher.ui.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Once the classes are in, shows one tab and one chart page per class.
 */
class HandleMessageCallback implements Handler.Callback {
    private final ClassAnalyseLevelFragment fragment;

    HandleMessageCallback(ClassAnalyseLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        fragment.hideLoading();
        fragment.pagerAdapter.setData(fragment.classVisibleList, fragment.fragments);
        fragment.vpClassContent.setAdapter(fragment.pagerAdapter);
        fragment.stlClassAnyClassName.setViewPager(fragment.vpClassContent);
        return true;
    }
}
