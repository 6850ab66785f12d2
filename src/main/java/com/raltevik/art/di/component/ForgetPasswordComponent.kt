/*
 * Dagger component for the forget-password screen. It combines ForgetPasswordModule with
 * AppComponent and injects ForgetPasswordActivity; @ActivityScope bindings are created once per
 * component instance.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ForgetPasswordModule
import com.raltevik.art.mvp.ui.activity.ForgetPasswordActivity
import dagger.Component

@ActivityScope
@Component(modules = [ForgetPasswordModule::class], dependencies = [AppComponent::class])
interface ForgetPasswordComponent {
    fun inject(activity: ForgetPasswordActivity)
}
