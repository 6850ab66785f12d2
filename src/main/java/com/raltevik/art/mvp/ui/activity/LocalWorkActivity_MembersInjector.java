/*
 * Injects a presenter into a LocalWorkActivity that already exists, following Dagger's
 * MembersInjector contract. The constructor or create stores a presenter provider, and each
 * injectMembers call asks that provider for one presenter and passes it to the base-activity
 * injector.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.LocalWorkPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalWorkActivity_MembersInjector implements MembersInjector<LocalWorkActivity> {
  private final Provider<LocalWorkPresenter> mPresenterProvider;

  public LocalWorkActivity_MembersInjector(Provider<LocalWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocalWorkActivity> create(
      Provider<LocalWorkPresenter> mPresenterProvider) {
    return new LocalWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalWorkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
