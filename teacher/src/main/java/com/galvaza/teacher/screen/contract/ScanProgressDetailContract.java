/*
 * Pairs a View that must expose its Activity with an empty Model, on IView and IModel.
 */
package com.galvaza.teacher.screen.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ScanProgressDetailContract {
    interface View extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
