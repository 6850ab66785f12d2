/*
 * Builds ModifyPasswordModel objects through three held providers. get() passes them to
 * provideInstance, which constructs the model around a repository manager and then fills its Gson
 * and Application fields through the matching members injector. create wraps a set of providers
 * into a factory. newModifyPasswordModel builds a model from a repository manager alone and
 * assigns neither field itself.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModel_Factory implements Factory<ModifyPasswordModel> {
  /**
   * This provider is asked once per get() call, so each model receives whatever manager it returns
   * at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPasswordModel get() {
    // Every call constructs a new model, because nothing is cached in this factory; any sharing
    // between models comes from the providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ModifyPasswordModel instance = new ModifyPasswordModel(repositoryManagerProvider.get());
    ModifyPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPasswordModel newModifyPasswordModel(IRepositoryManager repositoryManager) {
    return new ModifyPasswordModel(repositoryManager);
  }
}
