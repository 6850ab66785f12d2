/*
 * Returns the BlockUsersContract.View that a BlockUsersModule provides, with no other inputs.
 * get(), provideInstance and proxyProvideBlockUsersView form a straight chain that ends in a null
 * check.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.BlockUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockUsersModule_ProvideBlockUsersViewFactory
    implements Factory<BlockUsersContract.View> {
  private final BlockUsersModule module;

  public BlockUsersModule_ProvideBlockUsersViewFactory(BlockUsersModule module) {
    this.module = module;
  }

  @Override
  public BlockUsersContract.View get() {
    return provideInstance(module);
  }

  public static BlockUsersContract.View provideInstance(BlockUsersModule module) {
    return proxyProvideBlockUsersView(module);
  }

  public static BlockUsersModule_ProvideBlockUsersViewFactory create(BlockUsersModule module) {
    return new BlockUsersModule_ProvideBlockUsersViewFactory(module);
  }

  public static BlockUsersContract.View proxyProvideBlockUsersView(BlockUsersModule instance) {
    // Each get() calls the module again. A null view fails here with a NullPointerException
    // instead of reaching the injected class.
    return Preconditions.checkNotNull(
        instance.provideBlockUsersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
