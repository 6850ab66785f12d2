/*
 * Supplies MyStudyCircleActivity's dependencies: the view given to the constructor, the model as
 * its contract type, a list of ShareBean and the ShareAdapter over it. Every provider is
 * @ActivityScope, so each object is created once per MyStudyCircleComponent.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.MyStudyCircleContract
import com.raltevik.art.mvp.model.MyStudyCircleModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.adapter.ShareAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MyStudyCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MyStudyCircleModule(private val view: MyStudyCircleContract.View) {

    @ActivityScope
    @Provides
    fun provideMyStudyCircleView(): MyStudyCircleContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyStudyCircleModel(model: MyStudyCircleModel): MyStudyCircleContract.Model {
        return model
    }

    /**
     * Scoped, so the presenter and the adapter share this one list.
     */
    @ActivityScope
    @Provides
    fun provideDatas(): MutableList<ShareBean> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAdapter(datas: MutableList<ShareBean>): ShareAdapter {
        // The adapter also needs the activity, taken from the view passed to this module. The view
        // must therefore be able to return it by the time the adapter is first injected.
        return ShareAdapter(datas, view.getMActivity())
    }
}
