/*
 * MVP contract for choosing an exam. The model loads project data from a parameter map, and the
 * view is told which list position to refresh.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface SwitchExamContract {
    interface View extends com.jess.arms.mvp.IView {

        /**
         * Takes the position as a plain int, and nothing here checks its range.
         */
        void updateExam(int position);

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseEntity<ProjectDataEntity>> getProjectData(Map<String, Object> params);
    }
}
