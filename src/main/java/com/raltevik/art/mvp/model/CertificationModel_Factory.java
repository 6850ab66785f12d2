/*
 * Creates CertificationModel objects on request from Dagger. Each get() constructs a new model
 * around a freshly resolved IRepositoryManager, then uses CertificationModel_MembersInjector to
 * set mGson and mApplication on it before returning. The three providers are stored, not resolved,
 * at construction, so nothing is built until get() is called. newCertificationModel offers the
 * bare constructor path, with no field injection.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationModel_Factory implements Factory<CertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CertificationModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CertificationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be injected, so construction precedes the two
    // setter calls.
    CertificationModel instance = new CertificationModel(repositoryManagerProvider.get());
    CertificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CertificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertificationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication have not been set by this method; field injection
   * is left to the caller.
   */
  public static CertificationModel newCertificationModel(IRepositoryManager repositoryManager) {
    return new CertificationModel(repositoryManager);
  }
}
