/*
 * Handles the reply that lists the teacher's exams. It fills the activity's classLevelList,
 * classNameList and fragments from that reply, then messages its handler. An error only closes the
 * loading dialog and shows the message.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.ClassNameBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseLevelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's exams: one tab (named by the paper) and one class page per exam.
 */
class AllAnalyseClassLevelCallback extends DefaultSubscriber<List<ClassLevelBean>> {
    private final AllAnalyseActivity activity;

    AllAnalyseClassLevelCallback(AllAnalyseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void _onNext(List<ClassLevelBean> levels) {
        // The loading dialog is closed first on both paths here, so it does not stay up once a
        // reply arrives.
        activity.dismissLoadingDialog();
        activity.classLevelList = levels;
        // classNameList and fragments grow in step, with one entry each per exam in reply order,
        // so entry i of each list describes the same paper.
        activity.classNameList = new ArrayList<>();
        for (ClassLevelBean level : levels) {
            ClassNameBean name = new ClassNameBean();
            name.papername = level.papername;
            name.paperid = level.paperid;
            name.subjectid = level.subjectid;
            activity.classNameList.add(name);
            // Every page gets "1" as its first argument and the whole reply list, not only its own
            // exam.
            activity.fragments.add(ClassAnalyseLevelFragment.newInstance("1", level.gradeid, level.projectid,
                    level.paperid, level.papername, level.subjectid, levels, level.projectname));
        }
        // Sent only after both lists are complete; an empty reply adds no entries but still sends
        // it.
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void _onError(String errorMsg) {
        activity.dismissLoadingDialog();
        activity.showToast(errorMsg);
    }
}
