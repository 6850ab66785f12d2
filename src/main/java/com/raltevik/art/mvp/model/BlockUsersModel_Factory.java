/*
 * Builds BlockUsersModel instances for Dagger. The repository manager goes into the constructor,
 * and then Gson and Application are written into the new object's fields through
 * BlockUsersModel_MembersInjector. Each get() resolves all three providers again and returns a
 * fresh model, with no caching in this class. newBlockUsersModel skips field injection, so a model
 * made that way keeps mGson and mApplication as the constructor left them.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUsersModel_Factory implements Factory<BlockUsersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlockUsersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlockUsersModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlockUsersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    BlockUsersModel instance = new BlockUsersModel(repositoryManagerProvider.get());
    BlockUsersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlockUsersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BlockUsersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlockUsersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; callers must set mGson and mApplication themselves if the
   * model needs them.
   */
  public static BlockUsersModel newBlockUsersModel(IRepositoryManager repositoryManager) {
    return new BlockUsersModel(repositoryManager);
  }
}
