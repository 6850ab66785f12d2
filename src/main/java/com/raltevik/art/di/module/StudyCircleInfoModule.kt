/*
 * Dagger module for the study-circle detail screen: it gives the presenter the view passed to its
 * constructor and an injected StudyCircleInfoModel. It also creates one empty item list and a
 * ShareInfoAdapter built over that list.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.StudyCircleInfoContract
import com.raltevik.art.mvp.model.StudyCircleInfoModel
import com.raltevik.art.mvp.ui.adapter.ShareInfoAdapter
import com.raltevik.art.mvp.ui.adapter.ShareInfoMuLtipleItem
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建StudyCircleInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class StudyCircleInfoModule(private val view: StudyCircleInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideStudyCircleInfoView(): StudyCircleInfoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideStudyCircleInfoModel(model: StudyCircleInfoModel):StudyCircleInfoContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideDatas(): MutableList<ShareInfoMuLtipleItem> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAdapter(data: MutableList<ShareInfoMuLtipleItem>): ShareInfoAdapter {
        return ShareInfoAdapter(data)
    }
}
