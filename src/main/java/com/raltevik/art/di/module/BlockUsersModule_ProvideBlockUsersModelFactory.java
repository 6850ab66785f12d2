/*
 * Hands Dagger the BlockUsersContract.Model binding by passing a BlockUsersModel from
 * modelProvider into the module's provideBlockUsersModel. get() delegates to the static
 * provideInstance, which resolves the provider and calls proxyProvideBlockUsersModel; the static
 * form lets other code reuse the same path with its own module and provider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.BlockUsersContract;
import com.raltevik.art.mvp.model.BlockUsersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockUsersModule_ProvideBlockUsersModelFactory
    implements Factory<BlockUsersContract.Model> {
  private final BlockUsersModule module;

  private final Provider<BlockUsersModel> modelProvider;

  public BlockUsersModule_ProvideBlockUsersModelFactory(
      BlockUsersModule module, Provider<BlockUsersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlockUsersContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BlockUsersContract.Model provideInstance(
      BlockUsersModule module, Provider<BlockUsersModel> modelProvider) {
    return proxyProvideBlockUsersModel(module, modelProvider.get());
  }

  public static BlockUsersModule_ProvideBlockUsersModelFactory create(
      BlockUsersModule module, Provider<BlockUsersModel> modelProvider) {
    return new BlockUsersModule_ProvideBlockUsersModelFactory(module, modelProvider);
  }

  public static BlockUsersContract.Model proxyProvideBlockUsersModel(
      BlockUsersModule instance, BlockUsersModel model) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideBlockUsersModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
