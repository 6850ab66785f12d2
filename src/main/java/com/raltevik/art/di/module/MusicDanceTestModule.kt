/*
 * Supplies MusicDanceTestActivity's dependencies: the view given to the constructor, the model as
 * its contract type, and a list of TestCityBean wrapped by MusicDanceTestAdapter. Every provider
 * is @ActivityScope, so each object exists once per MusicDanceTestComponent.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.MusicDanceTestContract
import com.raltevik.art.mvp.model.MusicDanceTestModel
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MusicDanceTestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MusicDanceTestModule(private val view: MusicDanceTestContract.View) {

    @ActivityScope
    @Provides
    fun provideMusicDanceTestView(): MusicDanceTestContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMusicDanceTestModel(model: MusicDanceTestModel): MusicDanceTestContract.Model {
        return model
    }

    /**
     * Scoped, so the presenter and the adapter share this one list.
     */
    @ActivityScope
    @Provides
    fun provideDatas(): MutableList<TestCityBean> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAdapter(datas: MutableList<TestCityBean>): MusicDanceTestAdapter {
        // The adapter holds the scoped list instance itself, so items the presenter adds appear
        // after the adapter is notified.
        return MusicDanceTestAdapter(datas)
    }
}
