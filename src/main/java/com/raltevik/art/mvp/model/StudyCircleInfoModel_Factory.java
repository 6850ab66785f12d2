/*
 * Produces StudyCircleInfoModel instances. provideInstance creates the model with a repository
 * manager from the first provider, then sets mGson and mApplication through the static setters of
 * StudyCircleInfoModel_MembersInjector, so the object is complete before it is returned. get wraps
 * that call using the stored providers, and create is a static way to build the factory.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCircleInfoModel_Factory implements Factory<StudyCircleInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCircleInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call constructs a separate StudyCircleInfoModel; this class keeps no instance between
   * calls.
   */
  @Override
  public StudyCircleInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StudyCircleInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before any field is set, so code in the model's constructor sees mGson
    // and mApplication unset. The order of provider calls is repository manager, Gson, then
    // Application.
    StudyCircleInfoModel instance = new StudyCircleInfoModel(repositoryManagerProvider.get());
    StudyCircleInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCircleInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCircleInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCircleInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay unset until injectMembers or the
   * static setters are applied.
   */
  public static StudyCircleInfoModel newStudyCircleInfoModel(IRepositoryManager repositoryManager) {
    return new StudyCircleInfoModel(repositoryManager);
  }
}
