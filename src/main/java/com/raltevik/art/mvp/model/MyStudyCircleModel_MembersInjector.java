/*
 * Assigns Gson and Application to a MyStudyCircleModel that already exists. injectMembers pulls
 * both values from its providers and applies them through the static setters.
 * MyStudyCircleModel_Factory also calls those setters after building the model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudyCircleModel_MembersInjector implements MembersInjector<MyStudyCircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyStudyCircleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyStudyCircleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyStudyCircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyStudyCircleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyStudyCircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyStudyCircleModel instance, Application mApplication) {
    // Writes the field directly, so it must remain reachable from this package for the assignment
    // to compile.
    instance.mApplication = mApplication;
  }
}
