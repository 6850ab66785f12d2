/*
 * Wires the local video detail screen for Dagger by returning the constructor's view and mapping
 * the contract model onto the concrete model. The module must be built with the view before the
 * component is built.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.LocalVideoDetailContract
import com.raltevik.art.mvp.model.LocalVideoDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    视频详情
 */
@Module
class LocalVideoDetailModule(private val view: LocalVideoDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideLocalVideoDetailView(): LocalVideoDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLocalVideoDetailModel(model: LocalVideoDetailModel): LocalVideoDetailContract.Model {
        // Callers asking for the contract get this concrete instance, cached per activity
        // component.
        return model
    }
}
