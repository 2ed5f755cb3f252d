/*
 * Binds ForgetPasswordModel as the implementation supplied wherever ForgetPasswordContract.Model
 * is injected.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.ForgetPasswordContract;
import com.galvaza.teacher.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link ForgetPasswordContract.Model}
 */
@Module
public abstract class ForgetPasswordModule {

    @Binds
    abstract ForgetPasswordContract.Model bindModel(ForgetPasswordModel model);
}
