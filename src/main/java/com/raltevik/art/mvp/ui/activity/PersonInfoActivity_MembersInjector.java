/*
 * Provides an existing PersonInfoActivity with its presenter under Dagger's MembersInjector
 * contract. Only a presenter provider is held. Each injectMembers call obtains one presenter from
 * it and forwards it to BaseActivity_MembersInjector.injectMPresenter, with no further activity
 * fields set.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.PersonInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoPresenter> mPresenterProvider;

  public PersonInfoActivity_MembersInjector(Provider<PersonInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<PersonInfoPresenter> mPresenterProvider) {
    return new PersonInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
