/*
 * Injects a presenter into an existing PianoActivity using Dagger's MembersInjector contract. The
 * injector holds a single presenter provider from create or its constructor, and injectMembers
 * fetches one presenter from it per call for the base-activity injector.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.PianoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PianoActivity_MembersInjector implements MembersInjector<PianoActivity> {
  private final Provider<PianoPresenter> mPresenterProvider;

  public PianoActivity_MembersInjector(Provider<PianoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PianoActivity> create(
      Provider<PianoPresenter> mPresenterProvider) {
    return new PianoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PianoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
