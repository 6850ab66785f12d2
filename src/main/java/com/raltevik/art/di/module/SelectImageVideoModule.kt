/*
 * Provides the image and video picker screen's Dagger bindings by returning the view given to the
 * constructor and exposing the concrete model through its contract. Activity scope caches each
 * binding per component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.SelectImageVideoContract
import com.raltevik.art.mvp.model.SelectImageVideoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    选择视频和图片
 */
@Module
class SelectImageVideoModule(private val view: SelectImageVideoContract.View) {
    @ActivityScope
    @Provides
    fun provideSelectImageVideoView(): SelectImageVideoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSelectImageVideoModel(model: SelectImageVideoModel): SelectImageVideoContract.Model {
        // Injection sites asking for the contract receive this concrete model.
        return model
    }
}
