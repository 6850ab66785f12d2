/*
 * Dagger module for the study-circle fragment: it supplies the view given at construction and an
 * injected StudyCircleModel as the contract's model. It also creates one empty ShareBean list per
 * fragment scope and a ShareAdapter built over that list.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.StudyCircleContract
import com.raltevik.art.mvp.model.StudyCircleModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.adapter.ShareAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建StudyCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class StudyCircleModule(private val view: StudyCircleContract.View) {

    @FragmentScope
    @Provides
    fun provideStudyCircleView(): StudyCircleContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideStudyCircleModel(model: StudyCircleModel): StudyCircleContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideDatas(): MutableList<ShareBean> {
        return ArrayList()
    }

    @FragmentScope
    @Provides
    fun provideAdapter(datas: MutableList<ShareBean>): ShareAdapter {
        return ShareAdapter(datas,view.mActivity)
    }
}
