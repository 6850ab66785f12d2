/*
 * Supplies an existing SelectImageVideoActivity with its presenter through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, keeps one presenter
 * provider. Every injectMembers call requests a presenter from it and forwards the result to
 * BaseActivity_MembersInjector.injectMPresenter; no other members of the activity are set here.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.SelectImageVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectImageVideoActivity_MembersInjector implements MembersInjector<SelectImageVideoActivity> {
  private final Provider<SelectImageVideoPresenter> mPresenterProvider;

  public SelectImageVideoActivity_MembersInjector(
      Provider<SelectImageVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectImageVideoActivity> create(
      Provider<SelectImageVideoPresenter> mPresenterProvider) {
    return new SelectImageVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectImageVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
