/*
 * Empty MVP contract: neither the view nor the model adds anything beyond the base interfaces.
 */
package com.galvaza.teacher.contract;

public interface CheckContract {
    interface View extends com.jess.arms.mvp.IView {
    }

    interface Model extends com.jess.arms.mvp.IModel {

    }
}
