/*
 * Dagger component for the name-editing screen. It combines ModifyNameModule with AppComponent and
 * injects ModifyNameActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ModifyNameModule
import com.raltevik.art.mvp.ui.activity.ModifyNameActivity
import dagger.Component

@ActivityScope
@Component(modules = [ModifyNameModule::class], dependencies = [AppComponent::class])
interface ModifyNameComponent {
    fun inject(activity: ModifyNameActivity)
}
