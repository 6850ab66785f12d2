/*
 * Creates SelectImageVideoModel instances through three providers. provideInstance constructs the
 * model with a repository manager, then assigns Gson and Application by calling
 * SelectImageVideoModel_MembersInjector's static setters in that order. get() runs this with the
 * providers kept in final fields. create wraps providers into a factory, and
 * newSelectImageVideoModel runs only the constructor.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectImageVideoModel_Factory implements Factory<SelectImageVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectImageVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectImageVideoModel get() {
    // Each call returns a new model, since provideInstance always constructs one and keeps no
    // reference to it.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectImageVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // If this provider throws, nothing is built; if a later provider throws, this instance is
    // dropped before it is returned.
    SelectImageVideoModel instance = new SelectImageVideoModel(repositoryManagerProvider.get());
    SelectImageVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectImageVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectImageVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectImageVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers and field injection entirely; the caller supplies the manager and gets
   * a model whose Gson and Application fields are not set by this method.
   */
  public static SelectImageVideoModel newSelectImageVideoModel(
      IRepositoryManager repositoryManager) {
    return new SelectImageVideoModel(repositoryManager);
  }
}
