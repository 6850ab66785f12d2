/*
 * Creates MyStudyCirclePresenter instances from eight Providers. get() forwards the stored
 * providers to the static provideInstance. That method constructs the presenter from the model and
 * view, then pulls the error handler, application, image loader, app manager, ShareAdapter and
 * ShareBean list and writes them in through MyStudyCirclePresenter_MembersInjector. create only
 * wraps providers, and newMyStudyCirclePresenter constructs a presenter without any of the six
 * field writes.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.MyStudyCircleContract;
import com.raltevik.art.mvp.model.entity.ShareBean;
import com.raltevik.art.mvp.ui.adapter.ShareAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStudyCirclePresenter_Factory implements Factory<MyStudyCirclePresenter> {
  /**
   * Only this provider and the view provider reach the constructor; the other six are used for
   * field writes after construction.
   */
  private final Provider<MyStudyCircleContract.Model> modelProvider;

  private final Provider<MyStudyCircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShareAdapter> mAdapterProvider;

  private final Provider<List<ShareBean>> mDataProvider;

  /**
   * Accepts providers as given, with no null checks; a missing provider is detected only when
   * get() dereferences it.
   */
  public MyStudyCirclePresenter_Factory(Provider<MyStudyCircleContract.Model> modelProvider,
      Provider<MyStudyCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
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
  public MyStudyCirclePresenter get() {
    // A fresh presenter on every call, because provideInstance always runs the constructor.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  public static MyStudyCirclePresenter provideInstance(
      Provider<MyStudyCircleContract.Model> modelProvider,
      Provider<MyStudyCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    // The presenter is constructed before any field write, so code in its constructor sees the six
    // fields still unset.
    MyStudyCirclePresenter instance = new MyStudyCirclePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called exactly once per presenter, in this order, and every result is
    // assigned without validation.
    MyStudyCirclePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyStudyCirclePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyStudyCirclePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyStudyCirclePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyStudyCirclePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // Unlike the music-dance factory, this field is mData, singular, and its setter is
    // injectMData.
    MyStudyCirclePresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  /**
   * No provider is read here; reading waits until get() runs.
   */
  public static MyStudyCirclePresenter_Factory create(
      Provider<MyStudyCircleContract.Model> modelProvider,
      Provider<MyStudyCircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShareAdapter> mAdapterProvider,
      Provider<List<ShareBean>> mDataProvider) {
    return new MyStudyCirclePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  /**
   * Returns a presenter whose six fields were never written; it suits only callers that inject
   * those fields themselves.
   */
  public static MyStudyCirclePresenter newMyStudyCirclePresenter(MyStudyCircleContract.Model model,
      MyStudyCircleContract.View rootView) {
    return new MyStudyCirclePresenter(model, rootView);
  }
}
