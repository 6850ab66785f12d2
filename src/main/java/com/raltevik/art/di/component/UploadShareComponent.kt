/*
 * Dagger component for the upload-share screen. It combines UploadShareModule, with its shared
 * photo list and adapter, with AppComponent and injects UploadShareActivity.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.UploadShareModule
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import dagger.Component

@ActivityScope
@Component(modules = [UploadShareModule::class], dependencies = [AppComponent::class])
interface UploadShareComponent {
    fun inject(activity: UploadShareActivity)
}
