/*
 * Sets mGson and mApplication on an existing UploadVideoPreviewModel. injectMembers takes one
 * value per provider on each call, Gson before Application, and passes it to the matching static
 * setter. UploadVideoPreviewModel_Factory uses those setters after constructing a model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoPreviewModel_MembersInjector implements MembersInjector<UploadVideoPreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadVideoPreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadVideoPreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadVideoPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried on every call, so injecting the same instance again replaces both
   * fields.
   */
  @Override
  public void injectMembers(UploadVideoPreviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write: the given Gson, null included, becomes the model's mGson.
   */
  public static void injectMGson(UploadVideoPreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadVideoPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
