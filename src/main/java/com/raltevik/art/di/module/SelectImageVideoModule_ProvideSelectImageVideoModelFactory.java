/*
 * Resolves SelectImageVideoContract.Model by obtaining a SelectImageVideoModel from modelProvider
 * and handing it to SelectImageVideoModule.provideSelectImageVideoModel. The module's return value
 * is checked for null and returned as is; no instance is kept, so repeated get calls repeat both
 * the lookup and the module call.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.SelectImageVideoContract;
import com.raltevik.art.mvp.model.SelectImageVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectImageVideoModule_ProvideSelectImageVideoModelFactory implements Factory<SelectImageVideoContract.Model> {
  private final SelectImageVideoModule module;

  /**
   * Read inside provideInstance rather than in the constructor, so the model is obtained only when
   * the binding is requested.
   */
  private final Provider<SelectImageVideoModel> modelProvider;

  public SelectImageVideoModule_ProvideSelectImageVideoModelFactory(SelectImageVideoModule module,
      Provider<SelectImageVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectImageVideoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SelectImageVideoContract.Model provideInstance(SelectImageVideoModule module,
      Provider<SelectImageVideoModel> modelProvider) {
    return proxyProvideSelectImageVideoModel(module, modelProvider.get());
  }

  public static SelectImageVideoModule_ProvideSelectImageVideoModelFactory create(
      SelectImageVideoModule module, Provider<SelectImageVideoModel> modelProvider) {
    return new SelectImageVideoModule_ProvideSelectImageVideoModelFactory(module, modelProvider);
  }

  public static SelectImageVideoContract.Model proxyProvideSelectImageVideoModel(
      SelectImageVideoModule instance, SelectImageVideoModel model) {
    // A null return from the module throws NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.provideSelectImageVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
