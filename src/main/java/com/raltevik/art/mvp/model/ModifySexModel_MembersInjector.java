/*
 * Sets the Gson and Application fields on an existing ModifySexModel. injectMembers reads both
 * held providers and assigns the values in that order. The static setters are also what
 * ModifySexModel_Factory uses after it constructs a model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySexModel_MembersInjector implements MembersInjector<ModifySexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifySexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifySexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifySexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifySexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifySexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifySexModel instance, Application mApplication) {
    // Plain assignment with no check, so a null argument stores null and a second call replaces
    // the earlier value.
    instance.mApplication = mApplication;
  }
}
