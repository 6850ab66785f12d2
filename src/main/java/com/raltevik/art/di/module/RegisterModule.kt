/*
 * Binds the registration screen for Dagger: the constructor's view and the concrete model typed as
 * the contract. Each is reused within one activity-scoped component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.RegisterContract
import com.raltevik.art.mvp.model.RegisterModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    注册module
 */
@Module
class RegisterModule(private val view: RegisterContract.View) {
    @ActivityScope
    @Provides
    fun provideRegisterView(): RegisterContract.View {
        return view
    }

    /**
     * The scope keeps the model single per component.
     */
    @ActivityScope
    @Provides
    fun provideRegisterModel(model: RegisterModel): RegisterContract.Model {
        return model
    }
}
