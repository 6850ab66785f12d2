/*
 * Dagger module for the splash screen: it returns the view passed to its constructor as
 * SplashContract.View and binds an injected SplashModel as SplashContract.Model, each cached for
 * the activity scope.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.SplashContract
import com.raltevik.art.mvp.model.SplashModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SplashModule(private val view: SplashContract.View) {

    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel):SplashContract.Model{
        return model
    }
}
