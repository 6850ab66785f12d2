/*
 * Makes PianoModel objects. provideInstance constructs each one with a repository manager from its
 * provider, then assigns Gson and Application through PianoModel_MembersInjector's static setters.
 * get() applies this to the stored providers, create builds the factory, and newPianoModel
 * constructs a model without either field being set by it.
 */
package com.raltevik.art.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PianoModel_Factory implements Factory<PianoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PianoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PianoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PianoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the setters because they write into this instance; it sees
    // neither injected field.
    PianoModel instance = new PianoModel(repositoryManagerProvider.get());
    PianoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PianoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PianoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PianoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this takes a ready repository manager instead of a provider and performs no
   * field injection.
   */
  public static PianoModel newPianoModel(IRepositoryManager repositoryManager) {
    return new PianoModel(repositoryManager);
  }
}
