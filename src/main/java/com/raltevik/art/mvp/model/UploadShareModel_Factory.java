/*
 * Builds UploadShareModel instances. get calls provideInstance with the three stored providers;
 * provideInstance constructs the model around a repository manager and then sets mGson and
 * mApplication through UploadShareModel_MembersInjector's static setters before returning it.
 * newUploadShareModel performs only the construction step.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadShareModel_Factory implements Factory<UploadShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a newly built UploadShareModel; nothing is held between calls.
   */
  @Override
  public UploadShareModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UploadShareModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first, then Gson, then Application. The fields are set
    // only after the constructor finishes, so the constructor cannot rely on them.
    UploadShareModel instance = new UploadShareModel(repositoryManagerProvider.get());
    UploadShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are not set by this method; the caller must
   * supply them.
   */
  public static UploadShareModel newUploadShareModel(IRepositoryManager repositoryManager) {
    return new UploadShareModel(repositoryManager);
  }
}
