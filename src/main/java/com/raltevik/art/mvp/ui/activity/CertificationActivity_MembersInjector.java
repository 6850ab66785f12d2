/*
 * Sets only the presenter of a CertificationActivity. It takes the presenter from its single
 * Dagger provider on each injectMembers call and hands it to the base activity's setter.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.CertificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
    private final Provider<CertificationPresenter> mPresenterProvider;

    public CertificationActivity_MembersInjector(Provider<CertificationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CertificationActivity> create(Provider<CertificationPresenter> mPresenterProvider) {
        return new CertificationActivity_MembersInjector(
                mPresenterProvider);
    }

    @Override
    public void injectMembers(CertificationActivity instance) {
        // No setter of its own is needed because the presenter field lives on the base activity.
        // get is called anew on each injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
