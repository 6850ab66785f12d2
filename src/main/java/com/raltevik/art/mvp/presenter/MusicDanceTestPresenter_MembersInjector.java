/*
 * Fills the six non-constructor fields of an existing MusicDanceTestPresenter. injectMembers pulls
 * one value from each stored Provider and passes it to a matching static setter.
 * MusicDanceTestPresenter_Factory calls the same static setters after it constructs a presenter,
 * so both paths write the fields the same way. The setters assign the fields directly, which
 * compiles only because those fields are not private and both classes are in the same package.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.model.entity.TestCityBean;
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicDanceTestPresenter_MembersInjector implements MembersInjector<MusicDanceTestPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicDanceTestAdapter> mAdapterProvider;

  private final Provider<List<TestCityBean>> mDatasProvider;

  /**
   * Keeps the providers unchecked; none of them is read until injectMembers runs.
   */
  public MusicDanceTestPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  /**
   * Each call builds a new injector and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<MusicDanceTestPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    return new MusicDanceTestPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(MusicDanceTestPresenter instance) {
    // Each call pulls from every provider again, so injecting the same presenter twice replaces
    // all six fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null argument overwrites any earlier value.
   */
  public static void injectMErrorHandler(MusicDanceTestPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MusicDanceTestPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MusicDanceTestPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MusicDanceTestPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(MusicDanceTestPresenter instance,
      MusicDanceTestAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference itself, so the presenter and whatever supplied the list share one
   * object, and changes made by either side are visible to the other.
   */
  public static void injectMDatas(MusicDanceTestPresenter instance, List<TestCityBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
