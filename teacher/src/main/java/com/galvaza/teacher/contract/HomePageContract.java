package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.HomePageEntity;
import com.galvaza.teacher.mvp.model.entity.MarkEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface HomePageContract {
    interface View extends com.jess.arms.mvp.IView {

        /**
         * Takes the exam's publish state and exam type as plain ints; nothing here checks their
         * range.
         */
        void showExamState(int publishState, int examType);

        void showMessage(String message);

        Activity getActivity();

        StatusLayoutManager getStatusLayoutManager();

        /** The exam the page shows; the next load asks for it again. */
        void setProjectId(String projectId);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * HomePageModel maps getProjectData, getMark and getHomePage to CloudApi getProjectList,
         * startMark and getProjectById, so the names do not line up.
         */
        Observable<BaseEntity<ProjectDataEntity>> getProjectData(Map<String, Object> params);

        Observable<BaseEntity<MarkEntity>> getMark(Map<String, Object> params);

        Observable<BaseEntity<HomePageEntity>> getHomePage(Map<String, Object> params);
    }
}
