/*
 * MVP contract for changing a password. The model sends the request from a parameter map and
 * returns an Observable whose entity carries an untyped Object payload.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface UpdatePasswordContract {
    interface View extends com.jess.arms.mvp.IView {

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseEntity<Object>> updatePassword(Map<String, Object> params);
    }
}
