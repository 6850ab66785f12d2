/*
 * Dagger component for the image-details screen. It combines ImageDetailsModule with
 * AppComponent's bindings and injects ImageDetailsActivity; @ActivityScope bindings are created
 * once per component instance.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.ImageDetailsModule
import com.raltevik.art.mvp.ui.activity.ImageDetailsActivity
import dagger.Component

@ActivityScope
@Component(modules = [ImageDetailsModule::class], dependencies = [AppComponent::class])
interface ImageDetailsComponent {
    fun inject(activity: ImageDetailsActivity)
}
