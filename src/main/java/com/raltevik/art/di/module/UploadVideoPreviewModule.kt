/*
 * Dagger module for the upload video preview activity: it returns the view passed to its
 * constructor as UploadVideoPreviewContract.View and binds an injected UploadVideoPreviewModel as
 * the contract's model, each cached for the activity scope.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.UploadVideoPreviewContract
import com.raltevik.art.mvp.model.UploadVideoPreviewModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建UploadVideoPreviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class UploadVideoPreviewModule(private val view: UploadVideoPreviewContract.View) {

    @ActivityScope
    @Provides
    fun provideUploadVideoPreviewView(): UploadVideoPreviewContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUploadVideoPreviewModel(model: UploadVideoPreviewModel):UploadVideoPreviewContract.Model{
        return model
    }

}
