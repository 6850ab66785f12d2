/*
 * Dagger component for the personal-info screen. It combines PersonInfoModule with AppComponent
 * and injects PersonInfoActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.PersonInfoModule
import com.raltevik.art.mvp.ui.activity.PersonInfoActivity
import dagger.Component

@ActivityScope
@Component(modules = [PersonInfoModule::class], dependencies = [AppComponent::class])
interface PersonInfoComponent {
    fun inject(activity: PersonInfoActivity)
}
