/*
 * Produces ForgetPasswordModel instances for Dagger. get() resolves the repository manager, passes
 * it to the constructor, then injects Gson and Application into fields through
 * ForgetPasswordModel_MembersInjector. A new model is made on every call, because this class holds
 * only providers and no instance. newForgetPasswordModel runs the constructor alone, so models
 * made through it have no field injection from this class.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  /**
   * Resolved only when get() or provideInstance runs, and its value goes to the
   * ForgetPasswordModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Built before field injection because the static setters act on an existing object.
    ForgetPasswordModel instance = new ForgetPasswordModel(repositoryManagerProvider.get());
    ForgetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the Gson and Application setters; use provideInstance when the model needs those fields
   * filled.
   */
  public static ForgetPasswordModel newForgetPasswordModel(IRepositoryManager repositoryManager) {
    return new ForgetPasswordModel(repositoryManager);
  }
}
