/*
 * Dagger module that binds UpdatePasswordModel wherever UpdatePasswordContract.Model is injected.
 * Binds lets Dagger reuse the model's Inject constructor, so no provider body is needed.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.mvp.model.UpdatePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePasswordModule {

    @Binds
    abstract UpdatePasswordContract.Model bindUpdatePasswordContract(UpdatePasswordModel model);

}
