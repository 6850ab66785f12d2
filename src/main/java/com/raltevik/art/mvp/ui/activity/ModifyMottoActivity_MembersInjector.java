/*
 * Gives an existing ModifyMottoActivity its presenter under Dagger's MembersInjector contract. The
 * injector keeps one presenter provider, and every injectMembers call fetches a presenter from it
 * and forwards it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.ModifyMottoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyMottoActivity_MembersInjector implements MembersInjector<ModifyMottoActivity> {
  private final Provider<ModifyMottoPresenter> mPresenterProvider;

  public ModifyMottoActivity_MembersInjector(Provider<ModifyMottoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyMottoActivity> create(
      Provider<ModifyMottoPresenter> mPresenterProvider) {
    return new ModifyMottoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyMottoActivity instance) {
    // Nothing is cached here; a second call fetches from the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
