/*
 * Binds the check progress contract's Model type to CheckProgressModel, so requests for that
 * contract type receive a CheckProgressModel.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.CheckProgressModel;
import com.galvaza.teacher.screen.contract.CheckProgressContract;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link CheckProgressContract.Model}
 */
@Module
public abstract class CheckProgressModule {

    @Binds
    abstract CheckProgressContract.Model bindModel(CheckProgressModel model);
}
