/*
 * MVP contract for a role-listing screen. The model fetches roles by type as an RxJava Observable,
 * and the view supplies its Activity and a status layout manager.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CheckDetailContract {
    interface View extends com.jess.arms.mvp.IView {

        Activity getActivity();

        StatusLayoutManager getStatusLayoutManager();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * The role type string is the only request input, and the wrapped result is a list of
         * roles.
         */
        Observable<BaseEntity<List<RoleEntity>>> getRoles(String roleType);
    }
}
