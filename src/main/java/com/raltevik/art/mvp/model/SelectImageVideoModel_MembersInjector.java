/*
 * Sets the mGson and mApplication fields of an existing SelectImageVideoModel from two providers.
 * injectMembers pulls one value from each provider per call, Gson first, and passes each to a
 * static setter; a factory can also call those setters directly with values it already holds.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectImageVideoModel_MembersInjector implements MembersInjector<SelectImageVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectImageVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectImageVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectImageVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on each call, so whether repeated injection reuses the same
   * objects depends on the providers alone.
   */
  @Override
  public void injectMembers(SelectImageVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned as given, null included; nothing here checks it.
   */
  public static void injectMGson(SelectImageVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectImageVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
