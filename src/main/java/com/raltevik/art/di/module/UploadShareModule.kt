/*
 * Supplies UploadShareActivity's dependencies: the view given to the constructor, the model as its
 * contract type, a list of strings and the UploadPhotosAdapter over it. All providers are
 * @ActivityScope, so each object is created once per UploadShareComponent.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.UploadShareContract
import com.raltevik.art.mvp.model.UploadShareModel
import com.raltevik.art.mvp.ui.adapter.UploadPhotosAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建UploadShareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class UploadShareModule(private val view: UploadShareContract.View) {

    @ActivityScope
    @Provides
    fun provideUploadShareView(): UploadShareContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUploadShareModel(model: UploadShareModel): UploadShareContract.Model {
        return model
    }

    /**
     * Scoped, so the presenter and the adapter share this one list.
     */
    @ActivityScope
    @Provides
    fun provideDatas(): MutableList<String> {
        // The binding key is plain MutableList<String>, so any MutableList<String> injected in
        // this component receives this same list.
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAdapter(datas: MutableList<String>): UploadPhotosAdapter {
        return UploadPhotosAdapter(datas)
    }
}
