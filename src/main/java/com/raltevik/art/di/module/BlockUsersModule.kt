/*
 * Supplies the block-users screen's dependencies: the view given to the constructor, the
 * Dagger-built model exposed as the contract type, one list and an adapter over it. Every provider
 * is @ActivityScope, so each object is created once for each BlockUsersComponent.
 */
package com.raltevik.art.di.module

import com.raltevik.art.mvp.contract.BlockUsersContract
import com.raltevik.art.mvp.model.BlockUsersModel
import com.raltevik.art.mvp.model.entity.BlockUserBean
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BlockUsersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class BlockUsersModule(private val view: BlockUsersContract.View) {

    @ActivityScope
    @Provides
    fun provideBlockUsersView(): BlockUsersContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideBlockUsersModel(model: BlockUsersModel): BlockUsersContract.Model {
        return model
    }

    /**
     * Scoped, so the presenter and the adapter share this one list.
     */
    @ActivityScope
    @Provides
    fun provideDatas(): MutableList<BlockUserBean> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAdapter(datas: MutableList<BlockUserBean>): BlockUsersAdapter {
        // The adapter wraps the scoped list itself, not a copy, so list changes show once the
        // adapter is notified.
        return BlockUsersAdapter(datas)
    }
}
