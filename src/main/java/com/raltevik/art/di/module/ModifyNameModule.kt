/*
 * Supplies the edit-nickname screen's Dagger bindings: the view passed to the constructor and the
 * concrete model exposed as the contract. Each is reused within one activity component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ModifyNameContract
import com.raltevik.art.mvp.model.ModifyNameModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    修改昵称module
 */
@Module
class ModifyNameModule(private val view: ModifyNameContract.View) {
    @ActivityScope
    @Provides
    fun provideModifyNameView(): ModifyNameContract.View {
        // Returns the constructor argument unchanged.
        return view
    }

    @ActivityScope
    @Provides
    fun provideModifyNameModel(model: ModifyNameModel): ModifyNameContract.Model {
        return model
    }
}
