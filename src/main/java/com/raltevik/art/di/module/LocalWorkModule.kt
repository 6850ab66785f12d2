/*
 * Exposes the local work screen's view, passed in at construction, and binds its contract model to
 * the concrete model. Both are cached per activity-scoped component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.LocalWorkContract
import com.raltevik.art.mvp.model.LocalWorkModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    本地作品
 */
@Module
class LocalWorkModule(private val view: LocalWorkContract.View) {
    @ActivityScope
    @Provides
    fun provideLocalWorkView(): LocalWorkContract.View {
        return view
    }

    /**
     * The concrete parameter is resolved by Dagger before this runs.
     */
    @ActivityScope
    @Provides
    fun provideLocalWorkModel(model: LocalWorkModel): LocalWorkContract.Model {
        return model
    }
}
