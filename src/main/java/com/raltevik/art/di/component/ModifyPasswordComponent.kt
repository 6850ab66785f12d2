/*
 * Dagger component for the password-changing screen. It combines ModifyPasswordModule with
 * AppComponent's bindings and injects ModifyPasswordActivity; @ActivityScope bindings are created
 * once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ModifyPasswordModule
import com.raltevik.art.mvp.ui.activity.ModifyPasswordActivity
import dagger.Component

@ActivityScope
@Component(modules = [ModifyPasswordModule::class], dependencies = [AppComponent::class])
interface ModifyPasswordComponent {
    fun inject(activity: ModifyPasswordActivity)
}
