/*
 * Dagger component for HomeFragment. It pulls HomeModule's bindings and AppComponent's together;
 * @FragmentScope bindings are created once per component instance.
 */
package com.raltevik.art.di.component

import com.raltevik.art.di.module.HomeModule
import com.raltevik.art.mvp.ui.fragment.HomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(fragment: HomeFragment)
}
