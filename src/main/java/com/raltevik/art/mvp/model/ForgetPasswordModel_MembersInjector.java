/*
 * Injects mGson and mApplication into an already constructed ForgetPasswordModel. The instance
 * method injectMembers draws from the two stored providers. The static injectMGson and
 * injectMApplication do the actual assignment and are shared with ForgetPasswordModel_Factory,
 * which calls them right after constructing the model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModel_MembersInjector implements MembersInjector<ForgetPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordModel instance) {
    // Resolves the providers at injection time, so each injected model gets whatever Gson and
    // Application they return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetPasswordModel instance, Gson mGson) {
    // Assigns the field directly with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
