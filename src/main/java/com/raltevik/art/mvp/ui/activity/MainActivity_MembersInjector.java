/*
 * Fills an existing MainActivity with its presenter and three fragment instances, following
 * Dagger's MembersInjector contract. The constructor or create keeps four providers. injectMembers
 * asks each provider for one value and passes the presenter to the base-activity injector. It then
 * writes the three fragments straight into the activity's fields through the public static inject
 * helpers, which other code can also call to set a single field.
 */
package com.raltevik.art.mvp.ui.activity;

import com.raltevik.art.mvp.presenter.MainPresenter;
import com.raltevik.art.mvp.ui.fragment.HomeFragment;
import com.raltevik.art.mvp.ui.fragment.MineFragment;
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<HomeFragment> mHomeFragmentProvider;

  private final Provider<StudyCircleFragment> mStudyCircleFragmentProvider;

  private final Provider<MineFragment> mMineFragmentProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<StudyCircleFragment> mStudyCircleFragmentProvider,
      Provider<MineFragment> mMineFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeFragmentProvider = mHomeFragmentProvider;
    this.mStudyCircleFragmentProvider = mStudyCircleFragmentProvider;
    this.mMineFragmentProvider = mMineFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<StudyCircleFragment> mStudyCircleFragmentProvider,
      Provider<MineFragment> mMineFragmentProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mHomeFragmentProvider, mStudyCircleFragmentProvider, mMineFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class presenter is set first, then the subclass fields in declaration order; each
    // provider is queried exactly once per call and its result is stored with no null check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeFragment(instance, mHomeFragmentProvider.get());
    injectMStudyCircleFragment(instance, mStudyCircleFragmentProvider.get());
    injectMMineFragment(instance, mMineFragmentProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity.mHomeFragment must stay non-private and in this
   * package; the same holds for the two helpers below.
   */
  public static void injectMHomeFragment(MainActivity instance, HomeFragment mHomeFragment) {
    instance.mHomeFragment = mHomeFragment;
  }

  public static void injectMStudyCircleFragment(MainActivity instance,
      StudyCircleFragment mStudyCircleFragment) {
    instance.mStudyCircleFragment = mStudyCircleFragment;
  }

  public static void injectMMineFragment(MainActivity instance, MineFragment mMineFragment) {
    instance.mMineFragment = mMineFragment;
  }
}
