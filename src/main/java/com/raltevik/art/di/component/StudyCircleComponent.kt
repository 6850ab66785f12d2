/*
 * Dagger component for StudyCircleFragment. It combines StudyCircleModule with AppComponent's
 * bindings and injects the fragment; @FragmentScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.raltevik.art.di.module.StudyCircleModule
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import dagger.Component

@FragmentScope
@Component(modules = [StudyCircleModule::class], dependencies = [AppComponent::class])
interface StudyCircleComponent {
    fun inject(fragment: StudyCircleFragment)
}
