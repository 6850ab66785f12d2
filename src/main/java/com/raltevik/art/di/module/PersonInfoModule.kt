/*
 * Provides the personal information page's view, set by the constructor, and binds its contract
 * model to the concrete model. Both are held once per activity-scoped component.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.PersonInfoContract
import com.raltevik.art.mvp.model.PersonInfoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * @Description:    个人信息页面module
 */
@Module
class PersonInfoModule(private val view: PersonInfoContract.View) {
    @ActivityScope
    @Provides
    fun providePersonInfoView(): PersonInfoContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model before this provider runs.
     */
    @ActivityScope
    @Provides
    fun providePersonInfoModel(model: PersonInfoModel): PersonInfoContract.Model {
        return model
    }
}
