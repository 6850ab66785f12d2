/*
 * Supplies LocalVideoDetailContract.Model by feeding a LocalVideoDetailModel from its Provider
 * into LocalVideoDetailModule.provideLocalVideoDetailModel. The module and Provider are stored as
 * given by the constructor or create. Neither is checked for null there, so a missing one shows up
 * only when get runs. Each get repeats the whole chain.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalVideoDetailContract;
import com.raltevik.art.mvp.model.LocalVideoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalVideoDetailModule_ProvideLocalVideoDetailModelFactory implements Factory<LocalVideoDetailContract.Model> {
  private final LocalVideoDetailModule module;

  private final Provider<LocalVideoDetailModel> modelProvider;

  public LocalVideoDetailModule_ProvideLocalVideoDetailModelFactory(LocalVideoDetailModule module,
      Provider<LocalVideoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalVideoDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LocalVideoDetailContract.Model provideInstance(LocalVideoDetailModule module,
      Provider<LocalVideoDetailModel> modelProvider) {
    // The Provider is asked first, so an exception from it arrives before the module method is
    // called.
    return proxyProvideLocalVideoDetailModel(module, modelProvider.get());
  }

  public static LocalVideoDetailModule_ProvideLocalVideoDetailModelFactory create(LocalVideoDetailModule module,
      Provider<LocalVideoDetailModel> modelProvider) {
    return new LocalVideoDetailModule_ProvideLocalVideoDetailModelFactory(module, modelProvider);
  }

  public static LocalVideoDetailContract.Model proxyProvideLocalVideoDetailModel(
      LocalVideoDetailModule instance, LocalVideoDetailModel model) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalVideoDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
