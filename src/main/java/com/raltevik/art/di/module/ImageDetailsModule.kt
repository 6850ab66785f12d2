/*
 * Gives the image details screen's Dagger component two bindings: the view instance handed in when
 * the module is built, and the concrete model exposed as its contract.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ImageDetailsContract
import com.raltevik.art.mvp.model.ImageDetailsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    图片详情module
 */
@Module
class ImageDetailsModule(private val view: ImageDetailsContract.View) {
    /**
     * Activity scope makes Dagger reuse this one view binding for the whole life of the component.
     */
    @ActivityScope
    @Provides
    fun provideImageDetailsView(): ImageDetailsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideImageDetailsModel(model: ImageDetailsModel): ImageDetailsContract.Model {
        return model
    }
}
