/*
 * Supplies one RxPermissions per launch component, built from the view's activity, and binds
 * LaunchModel as LaunchContract.Model.
 */
package com.galvaza.teacher.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.contract.LaunchContract;
import com.galvaza.teacher.mvp.model.LaunchModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link LaunchContract.Model}
 */
@Module
public abstract class LaunchModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LaunchContract.View view) {
        // The cast requires getActivity to return a FragmentActivity; any other Activity type
        // throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract LaunchContract.Model bindModel(LaunchModel model);
}
