/*
 * Supplies the login screen's Dagger bindings: the view given to the constructor and the concrete
 * model typed as its contract.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.LoginContract
import com.raltevik.art.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    登录module
 */
@Module
class LoginModule(private val view: LoginContract.View) {
    /**
     * Activity scope keeps one view binding per component.
     */
    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View {
        // Returns the same object the module was built with.
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
