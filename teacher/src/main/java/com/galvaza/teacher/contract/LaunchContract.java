/*
 * MVP contract for the launch screen: the view only provides its Activity, and the model is empty.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

public interface LaunchContract {
    interface View extends com.jess.arms.mvp.IView {

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

    }
}
