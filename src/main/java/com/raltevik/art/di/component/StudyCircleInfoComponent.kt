/*
 * Dagger component for the study-circle detail screen. It combines StudyCircleInfoModule with
 * AppComponent and injects StudyCircleInfoActivity; @ActivityScope bindings are created once per
 * component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.StudyCircleInfoModule
import com.raltevik.art.mvp.ui.activity.StudyCircleInfoActivity
import dagger.Component

@ActivityScope
@Component(modules = [StudyCircleInfoModule::class], dependencies = [AppComponent::class])
interface StudyCircleInfoComponent {
    fun inject(activity: StudyCircleInfoActivity)
}
