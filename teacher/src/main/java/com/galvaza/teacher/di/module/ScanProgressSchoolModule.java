/*
 * Dagger module that binds the school scan-progress contract's Model interface to
 * ScanProgressSchoolModel, so any request for that interface receives a ScanProgressSchoolModel.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.ScanProgressSchoolModel;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link ScanProgressSchoolContract.Model}
 */
@Module
public abstract class ScanProgressSchoolModule {

    @Binds
    abstract ScanProgressSchoolContract.Model bindModel(ScanProgressSchoolModel model);
}
