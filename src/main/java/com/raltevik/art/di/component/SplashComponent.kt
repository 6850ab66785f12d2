/*
 * Dagger component for the splash screen. It combines SplashModule with AppComponent's bindings
 * and injects SplashActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.SplashModule
import com.raltevik.art.mvp.ui.activity.SplashActivity
import dagger.Component

@ActivityScope
@Component(modules = [SplashModule::class], dependencies = [AppComponent::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
