/*
 * Dagger component for the login screen. It combines LoginModule with AppComponent's bindings and
 * injects LoginActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.LoginModule
import com.raltevik.art.mvp.ui.activity.LoginActivity
import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}
