/*
 * Dagger component for the image and video picker. It combines SelectImageVideoModule with
 * AppComponent and injects SelectImageVideoActivity; @ActivityScope bindings are created once per
 * component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.SelectImageVideoModule
import com.raltevik.art.mvp.ui.activity.SelectImageVideoActivity
import dagger.Component

@ActivityScope
@Component(modules = [SelectImageVideoModule::class], dependencies = [AppComponent::class])
interface SelectImageVideoComponent {
    fun inject(activity: SelectImageVideoActivity)
}
