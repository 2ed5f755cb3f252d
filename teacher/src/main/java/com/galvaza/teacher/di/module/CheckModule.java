/*
 * Binds CheckModel as the implementation supplied for CheckContract.Model.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.CheckContract;
import com.galvaza.teacher.mvp.model.CheckModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link CheckContract.Model}
 */
@Module
public abstract class CheckModule {

    @Binds
    abstract CheckContract.Model bindModel(CheckModel model);
}
