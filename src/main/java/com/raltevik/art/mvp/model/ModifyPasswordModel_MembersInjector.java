/*
 * Fills the Gson and Application fields of a ModifyPasswordModel that already exists.
 * injectMembers fetches one value from each held provider and passes it to the two static setters.
 * The factory calls those same setters directly right after construction.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordModel_MembersInjector
    implements MembersInjector<ModifyPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordModel instance) {
    // Gson is set before Application; a null instance throws NullPointerException at the first
    // assignment, after the Gson provider has already been asked for a value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
