/*
 * Provides the mine page's view and contract model, scoped to a fragment rather than an activity
 * as the other modules here are.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.MineContract
import com.raltevik.art.mvp.model.MineModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    我的module
 */
@Module
class MineModule(private val view: MineContract.View) {
    /**
     * FragmentScope caches this binding once per component carrying that scope.
     */
    @FragmentScope
    @Provides
    fun provideMineView(): MineContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model {
        return model
    }
}
