package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;
import com.allelia.ywyapp.teacher.ui.fragment.SearchMoreShowContentFragment;

import java.util.List;

/**
 * The teacher's grades: one tab and one exam list per grade; the first grade is the search's.
 */
class ClassLevelCallback extends DefaultSubscriber<List<ClassLevelBean>> {
    private final SearchMoreActivity activity;

    ClassLevelCallback(SearchMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void _onNext(List<ClassLevelBean> levels) {
        activity.classLevels = levels;
        if (!levels.isEmpty()) {
            activity.gradeId = levels.get(0).gradeid;
        }
        for (ClassLevelBean level : levels) {
            activity.fragments.add(SearchMoreShowContentFragment.newInstance(level.gradeid, activity.bijaoType));
        }
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void _onError(String errorMsg) {
        activity.showToast(errorMsg);
    }
}
