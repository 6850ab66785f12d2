/*
 * Supplies mGson and mApplication to an ImageDetailsModel after it has been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * ImageDetailsModel_Factory calls those setters directly, so field assignment follows one shared
 * code path.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailsModel_MembersInjector implements MembersInjector<ImageDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageDetailsModel instance) {
    // Providers are read at injection time, not when this injector is created, so later injections
    // may receive different values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageDetailsModel instance, Gson mGson) {
    // A plain field assignment; the value is stored exactly as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
