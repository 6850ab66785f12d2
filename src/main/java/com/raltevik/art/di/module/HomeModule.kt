/*
 * Supplies HomeFragment's dependencies: the view given to the constructor, the model as a contract
 * type, and two list-and-adapter pairs. The news list backs HomeAdapter and the grade list backs
 * HomeGradeAdapter. All providers are @FragmentScope, so each object is created once per
 * HomeComponent.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.HomeContract
import com.raltevik.art.mvp.model.HomeModel
import com.raltevik.art.mvp.model.entity.GradeBean
import com.raltevik.art.mvp.model.entity.NewsBean
import com.raltevik.art.mvp.ui.adapter.HomeGradeAdapter
import com.raltevik.art.mvp.ui.adapter.HomeAdapter
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeModule(private val view: HomeContract.View) {

    @FragmentScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    /**
     * Scoped, so the presenter and the adapter share this one news list.
     */
    @FragmentScope
    @Provides
    fun provideDatas(): MutableList<NewsBean> {
        return ArrayList()
    }

    @FragmentScope
    @Provides
    fun provideAdapter(datas: MutableList<NewsBean>): HomeAdapter {
        return HomeAdapter(datas)
    }

    @FragmentScope
    @Provides
    fun provideGrades(): MutableList<GradeBean> {
        return ArrayList()
    }

    @FragmentScope
    @Provides
    fun provideHomeGradeAdapter(grades: MutableList<GradeBean>): HomeGradeAdapter {
        return HomeGradeAdapter(grades)
    }
}
