/*
 * Sets mGson and mApplication on an existing StudyCircleInfoModel. injectMembers takes one value
 * from each provider per call, Gson first, and hands it to the matching static setter.
 * StudyCircleInfoModel_Factory calls those setters directly after construction.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCircleInfoModel_MembersInjector implements MembersInjector<StudyCircleInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCircleInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCircleInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCircleInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice on one instance queries the providers again and overwrites both fields with
   * whatever they return.
   */
  @Override
  public void injectMembers(StudyCircleInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The argument is stored unchanged; a null is not rejected.
   */
  public static void injectMGson(StudyCircleInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCircleInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
