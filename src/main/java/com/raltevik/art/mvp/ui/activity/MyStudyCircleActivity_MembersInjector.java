/*
 * Equips an existing MyStudyCircleActivity with its presenter, a ShareAdapter and a ShareBean list
 * through Dagger's MembersInjector contract. The three providers are fixed at construction. Each
 * injectMembers call takes one value from each provider, sends the presenter to the base-activity
 * injector and assigns the adapter and list to the activity's fields.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.model.entity.ShareBean;
import com.raltevik.art.mvp.presenter.MyStudyCirclePresenter;
import com.raltevik.art.mvp.ui.adapter.ShareAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyStudyCircleActivity_MembersInjector implements MembersInjector<MyStudyCircleActivity> {
  private final Provider<MyStudyCirclePresenter> mPresenterProvider;

  private final Provider<ShareAdapter> mAdapterProvider;

  private final Provider<List<ShareBean>> mDataProvider;

  public MyStudyCircleActivity_MembersInjector(
      Provider<MyStudyCirclePresenter> mPresenterProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<MyStudyCircleActivity> create(
      Provider<MyStudyCirclePresenter> mPresenterProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    return new MyStudyCircleActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(MyStudyCircleActivity instance) {
    // Providers are read in field order and their results stored without null checks.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Direct field writes require mAdapter and mData to stay visible to this package; the static
   * form lets callers set one field without a full injection.
   */
  public static void injectMAdapter(MyStudyCircleActivity instance, ShareAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(MyStudyCircleActivity instance, List<ShareBean> mData) {
    instance.mData = mData;
  }
}
