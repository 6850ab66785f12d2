/*
 * Produces LocalVideoDetailModel objects for Dagger. provideInstance() passes the repository
 * manager to the constructor, then sets the Gson and Application fields through
 * LocalVideoDetailModel_MembersInjector. Each get() builds a fresh model and queries every
 * provider again, so any sharing of instances comes from the providers supplied.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideoDetailModel_Factory implements Factory<LocalVideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalVideoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalVideoDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before either field is set, so code inside it cannot rely on mGson or
   * mApplication. The providers are queried in the order repository manager, Gson, Application.
   */
  public static LocalVideoDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    LocalVideoDetailModel instance = new LocalVideoDetailModel(repositoryManagerProvider.get());
    LocalVideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalVideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static LocalVideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalVideoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication are not set by this path.
   */
  public static LocalVideoDetailModel newLocalVideoDetailModel(
      IRepositoryManager repositoryManager) {
    return new LocalVideoDetailModel(repositoryManager);
  }
}
