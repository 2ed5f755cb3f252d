/*
 * Handles the reply listing the chosen exam's papers. It stores the reply as classNameList, adds
 * one page per paper and messages the handler. An error closes the dialog and shows the message.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.model.ClassNameBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseLevelFragment;

import java.util.List;

/**
 * The papers of the chosen exam: one tab and one class page per paper.
 */
class ClassNameCallback extends DefaultSubscriber<List<ClassNameBean>> {
    private final ClassAnalyseActivity activity;

    ClassNameCallback(ClassAnalyseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void _onNext(List<ClassNameBean> papers) {
        activity.dismissLoadingDialog();
        activity.classNameList = papers;
        for (ClassNameBean paper : papers) {
            // Only the paper id, name and subject vary per page. Grade ids, project ids, the level
            // list and the project name come from the activity. The first argument here is "2",
            // where AllAnalyseClassLevelCallback passes "1".
            activity.fragments.add(ClassAnalyseLevelFragment.newInstance("2", activity.gradeIds, activity.projectIds,
                    paper.paperid, paper.papername, paper.subjectid, activity.levelList, activity.projectName));
        }
        // Sent after the loop, even when the list is empty.
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void _onError(String errorMsg) {
        activity.dismissLoadingDialog();
        activity.showToast(errorMsg);
    }
}
