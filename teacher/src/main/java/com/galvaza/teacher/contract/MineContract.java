/*
 * Pairs a model that fetches user info wrapped in a BaseEntity with a view that shows the inner
 * entity and exposes its Activity.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface MineContract {
    interface View extends com.jess.arms.mvp.IView {

        /**
         * Takes the UserInfoEntity itself, not the BaseEntity wrapper that getUserInfo returns.
         */
        void showUserInfo(UserInfoEntity entity);

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * MineModel passes this map unchanged to CloudApi.getUserInfo; the caller unwraps the
         * BaseEntity before handing the entity to showUserInfo.
         */
        Observable<BaseEntity<UserInfoEntity>> getUserInfo(Map<String, Object> params);
    }
}
