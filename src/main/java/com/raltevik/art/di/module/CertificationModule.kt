/*
 * Hands Dagger the real-name certification screen's bindings: the view given to the constructor,
 * and the contract model bound to the concrete model. A component using this module caches each
 * binding once in its activity scope.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.CertificationContract
import com.raltevik.art.mvp.model.CertificationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    实名认证module
 */
@Module
class CertificationModule(private val view: CertificationContract.View) {
    @ActivityScope
    @Provides
    fun provideCertificationView(): CertificationContract.View {
        // This is the exact object the module was built with, so every injection point shares that
        // view.
        return view
    }

    @ActivityScope
    @Provides
    fun provideCertificationModel(model: CertificationModel):CertificationContract.Model
    {
        return model
    }
}
