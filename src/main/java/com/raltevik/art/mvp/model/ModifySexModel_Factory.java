/*
 * Produces ModifySexModel instances in two steps. provideInstance first constructs the model with
 * a repository manager taken from its provider, then sets the Gson and Application fields through
 * the static setters of ModifySexModel_MembersInjector. get() runs that path with the providers
 * captured at construction, and create is a static route to a new factory.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySexModel_Factory implements Factory<ModifySexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifySexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifySexModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifySexModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and receives only the repository manager, so the Gson and
    // Application fields are still unset while it executes.
    ModifySexModel instance = new ModifySexModel(repositoryManagerProvider.get());
    ModifySexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifySexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifySexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifySexModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: a model made here gets no Gson or Application from this method, unlike
   * one returned by provideInstance.
   */
  public static ModifySexModel newModifySexModel(IRepositoryManager repositoryManager) {
    return new ModifySexModel(repositoryManager);
  }
}
