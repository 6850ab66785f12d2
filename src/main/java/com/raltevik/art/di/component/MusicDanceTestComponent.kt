/*
 * Dagger component for MusicDanceTestActivity. It combines MusicDanceTestModule, including its
 * shared city list and adapter, with AppComponent; @ActivityScope bindings are created once per
 * component.
 */
package com.raltevik.art.di.component

import com.raltevik.art.di.module.MusicDanceTestModule
import com.raltevik.art.mvp.ui.activity.MusicDanceTestActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MusicDanceTestModule::class], dependencies = [AppComponent::class])
interface MusicDanceTestComponent {
    fun inject(activity: MusicDanceTestActivity)
}
