/*
 * Dagger component for MyStudyCircleActivity. It combines MyStudyCircleModule, including its
 * shared share list and adapter, with AppComponent; @ActivityScope bindings are created once per
 * component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.MyStudyCircleModule
import com.raltevik.art.mvp.ui.activity.MyStudyCircleActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyStudyCircleModule::class], dependencies = [AppComponent::class])
interface MyStudyCircleComponent {
    fun inject(activity: MyStudyCircleActivity)
}
