/*
 * Dagger module that binds the teacher scan-progress contract's Model interface to
 * ScanProgressTeacherModel, so any request for that interface receives a ScanProgressTeacherModel
 * instance.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.ScanProgressTeacherModel;
import com.galvaza.teacher.screen.contract.ScanProgressTeacherContract;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link ScanProgressTeacherContract.Model}
 */
@Module
public abstract class ScanProgressTeacherModule {

    @Binds
    abstract ScanProgressTeacherContract.Model bindModel(ScanProgressTeacherModel model);
}
