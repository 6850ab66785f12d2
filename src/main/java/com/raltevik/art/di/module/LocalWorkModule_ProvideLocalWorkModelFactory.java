/*
 * Produces LocalWorkContract.Model values: a LocalWorkModel is obtained from the stored Provider
 * and handed to LocalWorkModule.provideLocalWorkModel, whose non-null result is returned. The
 * module and Provider are final and set once, through the constructor or create.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalWorkContract;
import com.raltevik.art.mvp.model.LocalWorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalWorkModule_ProvideLocalWorkModelFactory implements Factory<LocalWorkContract.Model> {
  private final LocalWorkModule module;

  private final Provider<LocalWorkModel> modelProvider;

  public LocalWorkModule_ProvideLocalWorkModelFactory(LocalWorkModule module,
      Provider<LocalWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalWorkContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LocalWorkContract.Model provideInstance(LocalWorkModule module,
      Provider<LocalWorkModel> modelProvider) {
    // Resolves the model before calling the module, so the module receives exactly what the
    // Provider returned.
    return proxyProvideLocalWorkModel(module, modelProvider.get());
  }

  public static LocalWorkModule_ProvideLocalWorkModelFactory create(LocalWorkModule module,
      Provider<LocalWorkModel> modelProvider) {
    return new LocalWorkModule_ProvideLocalWorkModelFactory(module, modelProvider);
  }

  public static LocalWorkContract.Model proxyProvideLocalWorkModel(LocalWorkModule instance,
      LocalWorkModel model) {
    // Only the module's return value is checked; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideLocalWorkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
