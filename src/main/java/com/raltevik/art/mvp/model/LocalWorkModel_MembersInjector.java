/*
 * Sets the mGson and mApplication fields on an already constructed LocalWorkModel.
 * LocalWorkModel_Factory shares the static injectMGson and injectMApplication setters and calls
 * them right after the constructor. Because the setters assign the fields directly, those fields
 * cannot be private.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalWorkModel_MembersInjector implements MembersInjector<LocalWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalWorkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads one value from each provider on every call and overwrites whatever the two fields
   * already held, Gson first and then Application.
   */
  @Override
  public void injectMembers(LocalWorkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocalWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocalWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
