/*
 * Binds MineModel as the implementation supplied for MineContract.Model.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link MineContract.Model}
 */
@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindModel(MineModel model);

}
