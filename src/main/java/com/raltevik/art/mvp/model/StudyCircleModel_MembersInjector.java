/*
 * Fills the mGson and mApplication fields of a StudyCircleModel that is already built.
 * injectMembers reads the Gson provider, then the Application provider, and passes each value to
 * its static setter. StudyCircleModel_Factory also calls these setters once it has constructed a
 * model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCircleModel_MembersInjector implements MembersInjector<StudyCircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCircleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCircleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read on every call, so repeated injection may write different objects if the
   * providers return new ones.
   */
  @Override
  public void injectMembers(StudyCircleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to the model's field, with no null check.
   */
  public static void injectMGson(StudyCircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
