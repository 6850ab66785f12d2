/*
 * Creates StudyCircleModel objects. provideInstance passes a repository manager to the constructor
 * and then sets mGson and mApplication through StudyCircleModel_MembersInjector's static setters,
 * so callers of get receive a model with all three dependencies in place. create wraps the
 * constructor, and newStudyCircleModel builds a model without setting the two fields.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCircleModel_Factory implements Factory<StudyCircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCircleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching: every call returns a new StudyCircleModel built from fresh provider reads.
   */
  @Override
  public StudyCircleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StudyCircleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are asked in this order: repository manager, Gson, Application. An exception from
    // any of them ends the build before the instance escapes.
    StudyCircleModel instance = new StudyCircleModel(repositoryManagerProvider.get());
    StudyCircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCircleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left unset, so the caller has to inject them before the model uses
   * them.
   */
  public static StudyCircleModel newStudyCircleModel(IRepositoryManager repositoryManager) {
    return new StudyCircleModel(repositoryManager);
  }
}
