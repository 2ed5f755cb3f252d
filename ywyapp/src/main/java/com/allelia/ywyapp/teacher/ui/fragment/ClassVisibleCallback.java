/*
 * Turns the classes the teacher can see into one ClassAnalyseChatFragment each, with arguments
 * that combine the fragment's project, paper and subject ids with that class's own ids and name.
 * Pages are added to fragment.fragments in response order, and classVisibleList keeps the same
 * list, so tab i and page i describe the same class. On error it hides the loading indicator and
 * shows a toast.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.os.Bundle;

import com.allelia.ywyapp.teacher.model.TeacherClassVisBean;
import com.allelia.ywyapp.teacher.net.http.DefaultSubscriber;

import java.util.List;

/**
 * The classes the teacher sees for the paper: one chart page per class.
 */
class ClassVisibleCallback extends DefaultSubscriber<List<TeacherClassVisBean>> {
    private final ClassAnalyseLevelFragment fragment;

    ClassVisibleCallback(ClassAnalyseLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void _onNext(List<TeacherClassVisBean> classes) {
        fragment.classVisibleList = classes;
        for (TeacherClassVisBean visible : classes) {
            ClassAnalyseChatFragment page = new ClassAnalyseChatFragment();
            Bundle args = new Bundle();
            args.putString("projectid", fragment.projectId);
            args.putString("paperid", fragment.paperId);
            args.putString("schoolid", visible.schoolid);
            args.putString("districtid", visible.districtid);
            args.putString("classid", visible.classid);
            args.putString("kldm", visible.kldm);
            args.putString("classname", visible.classname);
            args.putString("subjectid", fragment.subjectId);
            page.setArguments(args);
            fragment.fragments.add(page);
        }
        // Loading is not hidden here; the handler's message hides it after the pager adapter gets
        // the class list and pages and is attached to the pager and tab strip.
        fragment.handler.sendEmptyMessage(0);
    }

    @Override
    public void _onError(String errorMsg) {
        fragment.hideLoading();
        fragment.showToast(errorMsg);
    }
}
