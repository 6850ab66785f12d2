/*
 * Dagger component for the certification screen. It combines CertificationModule with
 * AppComponent's bindings and injects CertificationActivity; @ActivityScope bindings are created
 * once per component instance.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.raltevik.art.di.module.CertificationModule
import com.raltevik.art.mvp.ui.activity.CertificationActivity
import dagger.Component

@ActivityScope
@Component(modules = [CertificationModule::class], dependencies = [AppComponent::class])
interface CertificationComponent {
    fun inject(activity: CertificationActivity)
}
