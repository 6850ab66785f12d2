/*
 * Binds the edit-motto screen's view, taken from the constructor, and its contract model, mapped
 * to the concrete model. Both are cached once per activity-scoped component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ModifyMottoContract
import com.raltevik.art.mvp.model.ModifyMottoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    修改我的格言module
 */
@Module
class ModifyMottoModule(private val view: ModifyMottoContract.View) {
    @ActivityScope
    @Provides
    fun provideModifyMottoView(): ModifyMottoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModifyMottoModel(model: ModifyMottoModel): ModifyMottoContract.Model {
        // Narrows the concrete instance to the contract interface.
        return model
    }
}
