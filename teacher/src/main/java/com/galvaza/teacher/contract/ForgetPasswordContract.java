package com.galvaza.teacher.contract;

import android.app.Activity;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ForgetPasswordContract {
    interface View extends com.jess.arms.mvp.IView {

        void killMyself();

        /** The code was sent: the send button counts down before it can send again. */
        void startCountDown();

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Both calls take a loose parameter map and return a BaseEntity whose body is typed only
         * as Object.
         */
        Observable<BaseEntity<Object>> sendVerifyCode(Map<String, Object> params);

        Observable<BaseEntity<Object>> resetPassword(Map<String, Object> params);
    }
}
