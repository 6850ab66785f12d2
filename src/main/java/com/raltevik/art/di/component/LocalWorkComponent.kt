/*
 * Dagger component for the local-work screen. It combines LocalWorkModule with AppComponent's
 * bindings and injects LocalWorkActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.LocalWorkModule
import com.raltevik.art.mvp.ui.activity.LocalWorkActivity
import dagger.Component

@ActivityScope
@Component(modules = [LocalWorkModule::class], dependencies = [AppComponent::class])
interface LocalWorkComponent {
    fun inject(activity: LocalWorkActivity)
}
