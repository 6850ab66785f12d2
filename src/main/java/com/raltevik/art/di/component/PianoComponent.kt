/*
 * Dagger component for the piano screen. It combines PianoModule with AppComponent's bindings and
 * injects PianoActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.PianoModule
import com.raltevik.art.mvp.ui.activity.PianoActivity
import dagger.Component

@ActivityScope
@Component(modules = [PianoModule::class], dependencies = [AppComponent::class])
interface PianoComponent {
    fun inject(activity: PianoActivity)
}
