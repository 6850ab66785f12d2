/*
 * Makes ImageDetailsModel objects for Dagger. Each get() resolves the IRepositoryManager for the
 * constructor, then resolves Gson and Application and writes them into fields through
 * ImageDetailsModel_MembersInjector. Nothing is cached, so every call returns a distinct model
 * with freshly resolved dependencies. newImageDetailsModel exposes the constructor alone, without
 * that field injection.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDetailsModel_Factory implements Factory<ImageDetailsModel> {
  /**
   * Only this dependency goes through the constructor; the other two providers feed field
   * injection after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageDetailsModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImageDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because injectMGson and injectMApplication write into this
    // existing object.
    ImageDetailsModel instance = new ImageDetailsModel(repositoryManagerProvider.get());
    ImageDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this method; the caller is responsible for injecting
   * them when needed.
   */
  public static ImageDetailsModel newImageDetailsModel(IRepositoryManager repositoryManager) {
    return new ImageDetailsModel(repositoryManager);
  }
}
