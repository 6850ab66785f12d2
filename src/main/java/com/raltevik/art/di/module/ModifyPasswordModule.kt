/*
 * Gives Dagger the change-password screen's view, handed over at construction, and binds the
 * contract model to the concrete model. A component using this module keeps one of each per
 * activity scope.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ModifyPasswordContract
import com.raltevik.art.mvp.model.ModifyPasswordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    修改密码module
 */
@Module
class ModifyPasswordModule(private val view: ModifyPasswordContract.View) {
    @ActivityScope
    @Provides
    fun provideModifyPasswordView(): ModifyPasswordContract.View {
        return view
    }

    /**
     * The concrete model comes from Dagger's own resolution.
     */
    @ActivityScope
    @Provides
    fun provideModifyPasswordModel(model: ModifyPasswordModel): ModifyPasswordContract.Model {
        return model
    }
}
