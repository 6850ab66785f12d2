/*
 * Supplies an existing ModifySexActivity with its presenter under Dagger's MembersInjector
 * contract. create wraps the presenter provider in a new injector, and injectMembers takes one
 * presenter from that provider per call and forwards it to the base-activity injector.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.ModifySexPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySexActivity_MembersInjector implements MembersInjector<ModifySexActivity> {
  private final Provider<ModifySexPresenter> mPresenterProvider;

  public ModifySexActivity_MembersInjector(Provider<ModifySexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifySexActivity> create(
      Provider<ModifySexPresenter> mPresenterProvider) {
    return new ModifySexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifySexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
