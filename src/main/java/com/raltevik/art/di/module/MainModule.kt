/*
 * Builds the main screen's Dagger graph. Besides the constructor's view and the contract model, it
 * creates the home, study circle and mine fragments through their newInstance factories. Activity
 * scope makes each fragment a single instance per component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.MainContract
import com.raltevik.art.mvp.model.MainModel
import com.raltevik.art.mvp.ui.fragment.HomeFragment
import com.raltevik.art.mvp.ui.fragment.MineFragment
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    首页module
 */
@Module
class MainModule(private val view: MainContract.View) {
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }

    /**
     * Without this scope, each injection point would get a fresh HomeFragment instead of sharing
     * one.
     */
    @ActivityScope
    @Provides
    fun provideHomeFragment(): HomeFragment {
        return HomeFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideStudyCircleFragment(): StudyCircleFragment {
        return StudyCircleFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideMineFragment(): MineFragment {
        return MineFragment.newInstance()
    }
}
