/*
 * Turns a LocalVideoListModel into a LocalVideoListContract.Model through
 * LocalVideoListModule.provideLocalVideoListModel. get uses the module and Provider kept in final
 * fields. The static provideInstance and proxyProvideLocalVideoListModel take them as arguments,
 * so the same conversion can be run with or without a factory object.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalVideoListContract;
import com.raltevik.art.mvp.model.LocalVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalVideoListModule_ProvideLocalVideoListModelFactory implements Factory<LocalVideoListContract.Model> {
  private final LocalVideoListModule module;

  /**
   * Queried on every get call; any sharing of the model between calls depends on this Provider,
   * not on this class.
   */
  private final Provider<LocalVideoListModel> modelProvider;

  public LocalVideoListModule_ProvideLocalVideoListModelFactory(LocalVideoListModule module,
      Provider<LocalVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalVideoListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LocalVideoListContract.Model provideInstance(LocalVideoListModule module,
      Provider<LocalVideoListModel> modelProvider) {
    return proxyProvideLocalVideoListModel(module, modelProvider.get());
  }

  public static LocalVideoListModule_ProvideLocalVideoListModelFactory create(
      LocalVideoListModule module, Provider<LocalVideoListModel> modelProvider) {
    return new LocalVideoListModule_ProvideLocalVideoListModelFactory(module, modelProvider);
  }

  public static LocalVideoListContract.Model proxyProvideLocalVideoListModel(
      LocalVideoListModule instance, LocalVideoListModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalVideoListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
