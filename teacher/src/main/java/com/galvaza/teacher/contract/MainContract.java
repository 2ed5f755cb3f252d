/*
 * Pairs a view that exposes its Activity with a model whose only call is the shared
 * CloudApi.checkNewVersion request, returning the result wrapped in a BaseEntity.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface MainContract {
    interface View extends com.jess.arms.mvp.IView {

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Backed by the same CloudApi.checkNewVersion call that LoginContract.Model.checkVersion
         * uses.
         */
        Observable<BaseEntity<CheckVersionEntity>> checkVersion(Map<String, Object> params);
    }
}
