/*
 * Assigns the mGson and mApplication fields on an existing UploadShareModel. injectMembers reads
 * one value from each stored provider, Gson first, and delegates to the static setters.
 * UploadShareModel_Factory calls these setters directly after it constructs a model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadShareModel_MembersInjector implements MembersInjector<UploadShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadShareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadShareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * If the instance already has values, they are overwritten with whatever the providers return
   * now.
   */
  @Override
  public void injectMembers(UploadShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given; a null Gson is not rejected here.
   */
  public static void injectMGson(UploadShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
