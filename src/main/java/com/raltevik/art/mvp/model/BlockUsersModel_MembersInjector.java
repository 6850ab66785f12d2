/*
 * Fills in the mGson and mApplication fields of a BlockUsersModel that already exists.
 * injectMembers resolves both providers and assigns them, Gson first. BlockUsersModel_Factory also
 * calls the static injectMGson and injectMApplication setters directly, so both paths write the
 * same fields the same way.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockUsersModel_MembersInjector implements MembersInjector<BlockUsersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlockUsersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlockUsersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlockUsersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlockUsersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson has to stay visible to this package for this line to
   * compile.
   */
  public static void injectMGson(BlockUsersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlockUsersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
