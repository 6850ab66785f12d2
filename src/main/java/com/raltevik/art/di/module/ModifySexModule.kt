/*
 * Wires the gender-edit screen: its view is the constructor argument, and its contract model is
 * the concrete model Dagger supplies. Activity scope keeps one instance of each per component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ModifySexContract
import com.raltevik.art.mvp.model.ModifySexModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    修改性别module
 */
@Module
class ModifySexModule(private val view: ModifySexContract.View) {
    @ActivityScope
    @Provides
    fun provideModifySexView(): ModifySexContract.View {
        return view
    }

    /**
     * Typed as the contract so injection sites need not know the concrete class.
     */
    @ActivityScope
    @Provides
    fun provideModifySexModel(model: ModifySexModel): ModifySexContract.Model {
        return model
    }
}
