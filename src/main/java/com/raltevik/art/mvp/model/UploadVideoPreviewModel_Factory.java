/*
 * Creates UploadVideoPreviewModel objects. provideInstance passes a repository manager to the
 * model's constructor, then sets mGson and mApplication through the static setters of
 * UploadVideoPreviewModel_MembersInjector, so the returned model carries all three dependencies.
 * get runs this with the providers held in the fields, and create is a static wrapper around the
 * constructor.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoPreviewModel_Factory implements Factory<UploadVideoPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadVideoPreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a fresh UploadVideoPreviewModel on every call; this factory keeps no instance.
   */
  @Override
  public UploadVideoPreviewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UploadVideoPreviewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are read in the order repository manager, Gson, Application; if one throws,
    // the later providers are not read and nothing is returned.
    UploadVideoPreviewModel instance = new UploadVideoPreviewModel(repositoryManagerProvider.get());
    UploadVideoPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadVideoPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadVideoPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadVideoPreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the constructor alone, leaving mGson and mApplication for the caller to set, for
   * example with UploadVideoPreviewModel_MembersInjector.injectMembers.
   */
  public static UploadVideoPreviewModel newUploadVideoPreviewModel(
      IRepositoryManager repositoryManager) {
    return new UploadVideoPreviewModel(repositoryManager);
  }
}
