/*
 * Builds MineContract.Model values: each get call takes a MineModel from the stored Provider,
 * passes it to MineModule.provideMineModel and returns the result after a null check. The static
 * provideInstance and proxyProvideMineModel run the same steps for callers that hold the module
 * and model directly.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.MineContract;
import com.raltevik.art.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Asked on every get call; this class keeps none of its models.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MineContract.Model provideInstance(MineModule module,
      Provider<MineModel> modelProvider) {
    return proxyProvideMineModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMineModelFactory create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
