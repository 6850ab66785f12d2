/*
 * Dagger component for the sex-editing screen. It combines ModifySexModule with AppComponent and
 * injects ModifySexActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ModifySexModule
import com.raltevik.art.mvp.ui.activity.ModifySexActivity
import dagger.Component

@ActivityScope
@Component(modules = [ModifySexModule::class], dependencies = [AppComponent::class])
interface ModifySexComponent {
    fun inject(activity: ModifySexActivity)
}
