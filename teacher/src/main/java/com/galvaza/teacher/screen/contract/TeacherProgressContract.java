/*
 * Pairs a View that must expose its Activity and a StatusLayoutManager with an empty Model, on
 * IView and IModel.
 */
package com.galvaza.teacher.screen.contract;

import android.app.Activity;

import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TeacherProgressContract {
    interface View extends IView {

        Activity getActivity();

        StatusLayoutManager getStatusLayoutManager();
    }

    interface Model extends IModel {
    }
}
