/*
 * Fills the six fields of an already constructed BlockUsersPresenter that its constructor does not
 * take. An instance keeps one provider per field, and injectMembers asks each provider in turn,
 * handing the value to a static setter. BlockUsersPresenter_Factory calls the same static setters
 * directly after it constructs a presenter. The setters assign the presenter's fields directly, so
 * those fields must stay accessible from this package.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.model.entity.BlockUserBean;
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlockUsersPresenter_MembersInjector implements MembersInjector<BlockUsersPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BlockUsersAdapter> mAdapterProvider;

  private final Provider<List<BlockUserBean>> mDataProvider;

  public BlockUsersPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BlockUsersAdapter> mAdapterProvider,
      Provider<List<BlockUserBean>> mDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<BlockUsersPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BlockUsersAdapter> mAdapterProvider,
      Provider<List<BlockUserBean>> mDataProvider) {
    return new BlockUsersPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(BlockUsersPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null handler is stored as null.
   */
  public static void injectMErrorHandler(BlockUsersPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BlockUsersPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BlockUsersPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BlockUsersPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter is stored as given; nothing here ties it to the list set by injectMData.
   */
  public static void injectMAdapter(BlockUsersPresenter instance,
      BlockUsersAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Keeps the list reference itself, so changes made through any other holder of the same list are
   * visible to the presenter.
   */
  public static void injectMData(BlockUsersPresenter instance, List<BlockUserBean> mData) {
    instance.mData = mData;
  }
}
