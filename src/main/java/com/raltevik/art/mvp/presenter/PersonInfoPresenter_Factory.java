/*
 * Builds PersonInfoPresenter instances from six Providers. get() calls the static provideInstance,
 * which constructs the presenter from the model and view and then writes in the error handler,
 * application, image loader and app manager through PersonInfoPresenter_MembersInjector. create
 * wraps the providers, and newPersonInfoPresenter builds a presenter without those four writes.
 * This presenter takes no adapter or data list.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.PersonInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenter_Factory implements Factory<PersonInfoPresenter> {
  /**
   * Model and view go to the constructor; the remaining four providers fill fields afterwards.
   */
  private final Provider<PersonInfoContract.Model> modelProvider;

  private final Provider<PersonInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No null checks; a null provider throws only when get() uses it.
   */
  public PersonInfoPresenter_Factory(Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonInfoPresenter get() {
    // Runs provideInstance on every call, so no presenter is reused between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonInfoPresenter provideInstance(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so the four fields are written only after the constructor returns.
    PersonInfoPresenter instance = new PersonInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Four writes in a fixed order, each storing the provider's result as is.
    PersonInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonInfoPresenter_Factory create(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Result lacks the four field writes; a caller must supply those values separately.
   */
  public static PersonInfoPresenter newPersonInfoPresenter(PersonInfoContract.Model model,
      PersonInfoContract.View rootView) {
    return new PersonInfoPresenter(model, rootView);
  }
}
