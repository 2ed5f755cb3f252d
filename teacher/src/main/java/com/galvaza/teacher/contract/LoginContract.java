/*
 * MVP contract for login. The model issues a version check and a login request, each built from a
 * parameter map, and returns Observables of wrapped results.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    interface View extends com.jess.arms.mvp.IView {

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Both requests take their fields as a map of name to value, which is passed on unchanged.
         */
        Observable<BaseEntity<CheckVersionEntity>> checkVersion(Map<String, Object> params);

        Observable<BaseEntity<UserEntity>> login(Map<String, Object> params);
    }
}
