/*
 * Binds MainModel as the implementation supplied for MainContract.Model.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link MainContract.Model}
 */
@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindModel(MainModel model);
}
