/*
 * Provides the local video list screen's view and model to Dagger. The view is whatever was passed
 * to the constructor, and the model is whatever Dagger supplies for the concrete type.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.LocalVideoListContract
import com.raltevik.art.mvp.model.LocalVideoListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    本地视频列表
 */
@Module
class LocalVideoListModule(private val view: LocalVideoListContract.View) {
    @ActivityScope
    @Provides
    fun provideLocalVideoListView(): LocalVideoListContract.View {
        return view
    }

    /**
     * Because the binding is scoped, repeated injections within one component receive the same
     * model.
     */
    @ActivityScope
    @Provides
    fun provideLocalVideoListModel(model: LocalVideoListModel): LocalVideoListContract.Model {
        return model
    }
}
