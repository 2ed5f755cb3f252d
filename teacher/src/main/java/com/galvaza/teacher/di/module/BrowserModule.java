/*
 * Binds BrowserModel as the implementation injected wherever BrowserContract.Model is requested.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.BrowserContract;
import com.galvaza.teacher.mvp.model.BrowserModel;

import dagger.Binds;
import dagger.Module;

/**
 * 注册 {@link BrowserContract.Model}
 */

@Module
public abstract class BrowserModule {

    @Binds
    abstract BrowserContract.Model bindBrowserModel(BrowserModel model);

}
