/*
 * Builds BlockUsersPresenter objects by combining constructor and field injection. The factory
 * keeps eight providers, and get hands them all to provideInstance. That method asks the model and
 * view providers for the two constructor arguments, then asks each of the six remaining providers
 * in turn. It passes each value to the matching static setter in
 * BlockUsersPresenter_MembersInjector. The constructor has to run first because the setters need
 * an instance to write into.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.BlockUsersContract;
import com.raltevik.art.mvp.model.entity.BlockUserBean;
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every call to get asks each provider again. Whether presenters from different calls share an
 * adapter or list depends only on what the providers return.
 */
public final class BlockUsersPresenter_Factory implements Factory<BlockUsersPresenter> {
  private final Provider<BlockUsersContract.Model> modelProvider;

  private final Provider<BlockUsersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BlockUsersAdapter> mAdapterProvider;

  /**
   * Its value becomes the presenter's mData reference as returned; nothing here copies the list.
   */
  private final Provider<List<BlockUserBean>> mDataProvider;

  public BlockUsersPresenter_Factory(
      Provider<BlockUsersContract.Model> modelProvider,
      Provider<BlockUsersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BlockUsersAdapter> mAdapterProvider,
      Provider<List<BlockUserBean>> mDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  @Override
  public BlockUsersPresenter get() {
    // Delegates to the static provideInstance, so the same build steps can also be run with
    // providers that do not belong to this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  public static BlockUsersPresenter provideInstance(
      Provider<BlockUsersContract.Model> modelProvider,
      Provider<BlockUsersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BlockUsersAdapter> mAdapterProvider,
      Provider<List<BlockUserBean>> mDataProvider) {
    // Providers are queried in a fixed order: model, view, error handler, application, image
    // loader, app manager, adapter, data. If one throws, construction stops and the providers
    // after it are never asked.
    BlockUsersPresenter instance = new BlockUsersPresenter(modelProvider.get(), rootViewProvider.get());
    BlockUsersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlockUsersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BlockUsersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BlockUsersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BlockUsersPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // Once mData is set, all six injected fields hold the values just supplied, and the presenter
    // is returned.
    BlockUsersPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  public static BlockUsersPresenter_Factory create(
      Provider<BlockUsersContract.Model> modelProvider,
      Provider<BlockUsersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BlockUsersAdapter> mAdapterProvider,
      Provider<List<BlockUserBean>> mDataProvider) {
    // Stores the eight providers without calling any of them, so no presenter or dependency is
    // created until get runs.
    return new BlockUsersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  /**
   * Runs only the constructor. mErrorHandler, mApplication, mImageLoader, mAppManager, mAdapter
   * and mData stay as the constructor leaves them. A caller that needs them must fill them, for
   * example through BlockUsersPresenter_MembersInjector.
   */
  public static BlockUsersPresenter newBlockUsersPresenter(
      BlockUsersContract.Model model, BlockUsersContract.View rootView) {
    return new BlockUsersPresenter(model, rootView);
  }
}
