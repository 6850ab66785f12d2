/*
 * Binds the forgotten-password screen: its view comes from the constructor argument, and its
 * contract model maps to the concrete model Dagger supplies. Each is held once per activity-scoped
 * component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.ForgetPasswordContract
import com.raltevik.art.mvp.model.ForgetPasswordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    忘记密码module
 */
@Module
class ForgetPasswordModule (private val view: ForgetPasswordContract.View) {
    @ActivityScope
    @Provides
    fun provideForgetPasswordView(): ForgetPasswordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideForgetPasswordModel(model: ForgetPasswordModel):ForgetPasswordContract.Model
    {
        // Dagger resolves the concrete parameter itself, so this provider only narrows its type to
        // the contract.
        return model
    }
}
