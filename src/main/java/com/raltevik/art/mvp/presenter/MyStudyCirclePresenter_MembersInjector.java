/*
 * Writes the six field dependencies of an already-built MyStudyCirclePresenter. injectMembers
 * pulls a value from each stored Provider and hands it to the matching static setter. The factory
 * for this presenter calls the same setters after construction, so field assignment lives in one
 * place. Direct field access means those fields must be visible within the package.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.model.entity.ShareBean;
import com.raltevik.art.mvp.ui.adapter.ShareAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStudyCirclePresenter_MembersInjector implements MembersInjector<MyStudyCirclePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShareAdapter> mAdapterProvider;

  private final Provider<List<ShareBean>> mDataProvider;

  /**
   * Providers are kept as passed; a null one fails only when injectMembers calls it.
   */
  public MyStudyCirclePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Each call creates a new injector, typed as the MembersInjector interface.
   */
  public static MembersInjector<MyStudyCirclePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    return new MyStudyCirclePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(MyStudyCirclePresenter instance) {
    // Every call pulls from all six providers again, so re-injecting replaces the presenter's
    // existing values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Overwrites whatever was there before; a null argument is stored as null.
   */
  public static void injectMErrorHandler(MyStudyCirclePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyStudyCirclePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyStudyCirclePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyStudyCirclePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the adapter reference as given, so the presenter uses the same ShareAdapter object the
   * provider returned.
   */
  public static void injectMAdapter(MyStudyCirclePresenter instance, ShareAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the list reference rather than a copy, so later changes to that list through any
   * holder show up in the presenter.
   */
  public static void injectMData(MyStudyCirclePresenter instance, List<ShareBean> mData) {
    instance.mData = mData;
  }
}
