/*
 * Injects a BlockUsersActivity with its presenter, list adapter and backing list of BlockUserBean.
 * Each value comes from its own Dagger provider on every injectMembers call.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.model.entity.BlockUserBean;
import com.raltevik.art.mvp.presenter.BlockUsersPresenter;
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BlockUsersActivity_MembersInjector implements MembersInjector<BlockUsersActivity> {
    private final Provider<BlockUsersPresenter> mPresenterProvider;
    private final Provider<BlockUsersAdapter> mAdapterProvider;
    private final Provider<List<BlockUserBean>> mDataProvider;

    public BlockUsersActivity_MembersInjector(
            Provider<BlockUsersPresenter> mPresenterProvider,
            Provider<BlockUsersAdapter> mAdapterProvider,
            Provider<List<BlockUserBean>> mDataProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mDataProvider = mDataProvider;
    }

    public static MembersInjector<BlockUsersActivity> create(
            Provider<BlockUsersPresenter> mPresenterProvider,
            Provider<BlockUsersAdapter> mAdapterProvider,
            Provider<List<BlockUserBean>> mDataProvider) {
        return new BlockUsersActivity_MembersInjector(
                mPresenterProvider, mAdapterProvider, mDataProvider);
    }

    @Override
    public void injectMembers(BlockUsersActivity instance) {
        // The presenter field belongs to the base activity, so that class's setter is reused here,
        // while the adapter and list are fields this injector writes itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        // The steps run in order. If a provider throws, injection stops and any field after it
        // stays unset; for example, a failing adapter provider leaves the list unset.
        injectMData(instance, mDataProvider.get());
    }

    public static void injectMAdapter(BlockUsersActivity instance, BlockUsersAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * Assigns the list reference itself; no copy is made here.
     */
    public static void injectMData(BlockUsersActivity instance, List<BlockUserBean> mData) {
        instance.mData = mData;
    }
}
