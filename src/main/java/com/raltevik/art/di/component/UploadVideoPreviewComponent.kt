/*
 * Dagger component that injects UploadVideoPlayActivity. It uses UploadVideoPreviewModule together
 * with AppComponent's bindings; @ActivityScope bindings are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.UploadVideoPreviewModule
import com.raltevik.art.mvp.ui.activity.UploadVideoPlayActivity
import dagger.Component

@ActivityScope
@Component(modules = [UploadVideoPreviewModule::class], dependencies = [AppComponent::class])
interface UploadVideoPreviewComponent {
    fun inject(activity: UploadVideoPlayActivity)
}
