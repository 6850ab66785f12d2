/*
 * Dagger component for MineFragment. It combines MineModule with AppComponent's bindings;
 * @FragmentScope bindings, such as MineModel, are created once per component.
 */
package com.raltevik.art.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.raltevik.art.di.module.MineModule
import com.raltevik.art.mvp.ui.fragment.MineFragment
import dagger.Component

@FragmentScope
@Component(modules = [MineModule::class], dependencies = [AppComponent::class])
interface MineComponent {
    fun inject(fragment: MineFragment)
}
