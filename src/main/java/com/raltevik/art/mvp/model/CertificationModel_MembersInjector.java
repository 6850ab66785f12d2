/*
 * Sets the Gson and Application fields on a CertificationModel after construction. injectMembers
 * pulls one value from each provider and writes it through the static setters.
 * CertificationModel_Factory reuses those setters directly, so the fields are assigned in one
 * place whichever path creates the model.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationModel_MembersInjector implements MembersInjector<CertificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CertificationModel instance) {
    // The Gson field is written before the Application field; both come from provider calls made
    // at injection time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CertificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct field write: whatever Application is passed, null included, is stored as is.
   */
  public static void injectMApplication(CertificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
