/*
 * Produces LocalWorkModel objects for Dagger. provideInstance() passes the repository manager to
 * the constructor, then sets the Gson and Application fields through
 * LocalWorkModel_MembersInjector. Each get() builds a fresh model and queries every provider
 * again, so any sharing of instances comes from the providers supplied.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWorkModel_Factory implements Factory<LocalWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalWorkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before either field is set, so code inside it cannot rely on mGson or
   * mApplication. The providers are queried in the order repository manager, Gson, Application.
   */
  public static LocalWorkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    LocalWorkModel instance = new LocalWorkModel(repositoryManagerProvider.get());
    LocalWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static LocalWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalWorkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication are not set by this path.
   */
  public static LocalWorkModel newLocalWorkModel(IRepositoryManager repositoryManager) {
    return new LocalWorkModel(repositoryManager);
  }
}
