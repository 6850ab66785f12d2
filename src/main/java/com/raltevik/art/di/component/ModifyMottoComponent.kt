/*
 * Dagger component for the motto-editing screen. It combines ModifyMottoModule with AppComponent
 * and injects ModifyMottoActivity; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ModifyMottoModule
import com.raltevik.art.mvp.ui.activity.ModifyMottoActivity
import dagger.Component

@ActivityScope
@Component(modules = [ModifyMottoModule::class], dependencies = [AppComponent::class])
interface ModifyMottoComponent {
    fun inject(activity: ModifyMottoActivity)
}
