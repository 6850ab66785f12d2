/*
 * Dagger component for the block-users screen. It joins BlockUsersModule with the app-wide
 * AppComponent and injects BlockUsersActivity; @ActivityScope bindings are created once per
 * component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.BlockUsersModule
import com.raltevik.art.mvp.ui.activity.BlockUsersActivity
import dagger.Component

@ActivityScope
@Component(modules = [BlockUsersModule::class], dependencies = [AppComponent::class])
interface BlockUsersComponent {
    fun inject(activity: BlockUsersActivity)
}
