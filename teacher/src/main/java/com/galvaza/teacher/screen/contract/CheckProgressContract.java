/*
 * Empty View and Model interfaces extending the framework's IView and IModel.
 */
package com.galvaza.teacher.screen.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CheckProgressContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
