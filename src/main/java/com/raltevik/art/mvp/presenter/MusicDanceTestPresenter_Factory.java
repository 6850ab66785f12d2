/*
 * Builds MusicDanceTestPresenter objects from eight Providers that the factory holds. get() passes
 * the stored providers to the static provideInstance. That method pulls the model and view into
 * the constructor, then pulls six more values and writes them into the new presenter through the
 * static setters of MusicDanceTestPresenter_MembersInjector. create wraps a set of providers in a
 * factory, and newMusicDanceTestPresenter builds a presenter from plain values without writing any
 * fields.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.MusicDanceTestContract;
import com.raltevik.art.mvp.model.entity.TestCityBean;
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicDanceTestPresenter_Factory implements Factory<MusicDanceTestPresenter> {
  /**
   * The model and view providers feed the constructor; the six providers below feed field writes
   * that happen only after construction.
   */
  private final Provider<MusicDanceTestContract.Model> modelProvider;

  private final Provider<MusicDanceTestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicDanceTestAdapter> mAdapterProvider;

  private final Provider<List<TestCityBean>> mDatasProvider;

  /**
   * Stores each provider without a null check, so a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public MusicDanceTestPresenter_Factory(Provider<MusicDanceTestContract.Model> modelProvider,
      Provider<MusicDanceTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public MusicDanceTestPresenter get() {
    // Every call runs provideInstance again and constructs a new presenter; whether its
    // dependencies are shared objects depends on what each provider returns.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  public static MusicDanceTestPresenter provideInstance(
      Provider<MusicDanceTestContract.Model> modelProvider,
      Provider<MusicDanceTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    // Java evaluates arguments left to right, so the model is pulled before the view. The
    // constructor runs before any of the six fields below is written, so it cannot rely on them.
    MusicDanceTestPresenter instance = new MusicDanceTestPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written in a fixed order: error handler, application, image loader, app
    // manager, adapter, list. Each value is stored exactly as its provider returned it, including
    // null.
    MusicDanceTestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MusicDanceTestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MusicDanceTestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MusicDanceTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MusicDanceTestPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MusicDanceTestPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is pulled from them until get() is
   * called.
   */
  public static MusicDanceTestPresenter_Factory create(
      Provider<MusicDanceTestContract.Model> modelProvider,
      Provider<MusicDanceTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<MusicDanceTestAdapter> mAdapterProvider,
      Provider<List<TestCityBean>> mDatasProvider) {
    return new MusicDanceTestPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Skips all six field writes, so the result holds only what the constructor set; a caller that
   * needs those fields must fill them afterwards, for example through the members injector.
   */
  public static MusicDanceTestPresenter newMusicDanceTestPresenter(MusicDanceTestContract.Model model,
      MusicDanceTestContract.View rootView) {
    return new MusicDanceTestPresenter(model, rootView);
  }
}
