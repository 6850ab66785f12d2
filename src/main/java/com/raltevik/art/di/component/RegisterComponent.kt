/*
 * Dagger component for the register screen. It combines RegisterModule with AppComponent's
 * bindings and injects RegisterActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.RegisterModule
import com.raltevik.art.mvp.ui.activity.RegisterActivity
import dagger.Component

@ActivityScope
@Component(modules = [RegisterModule::class], dependencies = [AppComponent::class])
interface RegisterComponent {
    fun inject(activity: RegisterActivity)
}
