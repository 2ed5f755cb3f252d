/*
 * Binds LoginModel as the implementation supplied for LoginContract.Model.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link LoginContract.Model}
 */
@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindModel(LoginModel model);
}
