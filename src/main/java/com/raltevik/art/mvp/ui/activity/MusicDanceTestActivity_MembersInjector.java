/*
 * Fills an existing MusicDanceTestActivity with a presenter, a MusicDanceTestAdapter and a list of
 * TestCityBean items, following Dagger's MembersInjector contract. Three providers are kept from
 * construction, and injectMembers asks each one once. The presenter goes to the base-activity
 * injector first; the adapter and list are then written straight into the activity through the
 * static helpers.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.model.entity.TestCityBean;
import com.raltevik.art.mvp.presenter.MusicDanceTestPresenter;
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MusicDanceTestActivity_MembersInjector implements MembersInjector<MusicDanceTestActivity> {
  private final Provider<MusicDanceTestPresenter> mPresenterProvider;

  private final Provider<MusicDanceTestAdapter> mAdapterProvider;

  private final Provider<List<TestCityBean>> mDatasProvider;

  public MusicDanceTestActivity_MembersInjector(Provider<MusicDanceTestPresenter> mPresenterProvider,
      Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<MusicDanceTestActivity> create(
      Provider<MusicDanceTestPresenter> mPresenterProvider,
      Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    return new MusicDanceTestActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(MusicDanceTestActivity instance) {
    // Order is presenter, adapter, list; any link between the injected adapter and list is decided
    // by the providers, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  public static void injectMAdapter(MusicDanceTestActivity instance,
      MusicDanceTestAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference as given, with no copy, so later edits through mDatas act on the
   * same list object the provider returned.
   */
  public static void injectMDatas(MusicDanceTestActivity instance, List<TestCityBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
