/*
 * Hands an existing ModifyNameActivity its presenter through Dagger's MembersInjector interface.
 * Construction, directly or via create, stores only the presenter provider. injectMembers then
 * pulls one presenter per call and gives it to the base-activity injector, so no activity-specific
 * fields are set here.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.ModifyNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector implements MembersInjector<ModifyNameActivity> {
  private final Provider<ModifyNamePresenter> mPresenterProvider;

  public ModifyNameActivity_MembersInjector(Provider<ModifyNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(
      Provider<ModifyNamePresenter> mPresenterProvider) {
    return new ModifyNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
