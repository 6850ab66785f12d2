/*
 * Creates CertificationPresenter objects. It passes the model and view to the constructor, then
 * sets four more fields through CertificationPresenter_MembersInjector's static setters. get sends
 * the six stored providers to provideInstance, which performs the construction and the four
 * assignments in sequence. create builds the factory itself, while newCertificationPresenter
 * builds a presenter from the constructor arguments alone.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.CertificationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every get can yield a new presenter along with freshly
 * requested dependencies.
 */
public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  private final Provider<CertificationContract.Model> modelProvider;

  private final Provider<CertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CertificationPresenter_Factory(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CertificationPresenter get() {
    // All the real work happens in the static provideInstance, which takes the same six providers
    // as arguments.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CertificationPresenter provideInstance(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is asked before the view provider, and both are asked before any field
    // provider. A failure in either one leaves no presenter behind.
    CertificationPresenter instance = new CertificationPresenter(modelProvider.get(), rootViewProvider.get());
    CertificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CertificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CertificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CertificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns once mErrorHandler, mApplication, mImageLoader and mAppManager have all been set on
    // the new instance.
    return instance;
  }

  public static CertificationPresenter_Factory create(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; none of them is called until get runs.
    return new CertificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here, so the four injected fields stay as the constructor leaves
   * them unless the caller sets them.
   */
  public static CertificationPresenter newCertificationPresenter(
      CertificationContract.Model model, CertificationContract.View rootView) {
    return new CertificationPresenter(model, rootView);
  }
}
