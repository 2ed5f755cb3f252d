package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;
import com.allelia.ywyapp.teacher.ui.fragment.SearchMoreShowContentFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        // The list holds an entry per grade and subject; the first of each grade stands for it.
        activity.classLevels = new ArrayList<>();
        if (!levels.isEmpty()) {
            activity.gradeId = levels.get(0).gradeid;
        }
        Set<String> grades = new HashSet<>();
        for (ClassLevelBean level : levels) {
            if (grades.add(level.gradeid)) {
                activity.classLevels.add(level);
                activity.fragments.add(SearchMoreShowContentFragment.newInstance(level.gradeid, activity.bijaoType));
            }
        }
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void _onError(String errorMsg) {
        activity.showToast(errorMsg);
    }
}
