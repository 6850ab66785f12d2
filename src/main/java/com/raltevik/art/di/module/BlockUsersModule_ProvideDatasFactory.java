/*
 * Supplies the list of BlockUserBean that the module's provideDatas returns, routing get() through
 * provideInstance to proxyProvideDatas.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.BlockUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BlockUsersModule_ProvideDatasFactory implements Factory<List<BlockUserBean>> {
  private final BlockUsersModule module;

  public BlockUsersModule_ProvideDatasFactory(BlockUsersModule module) {
    this.module = module;
  }

  @Override
  public List<BlockUserBean> get() {
    return provideInstance(module);
  }

  public static List<BlockUserBean> provideInstance(BlockUsersModule module) {
    return proxyProvideDatas(module);
  }

  public static BlockUsersModule_ProvideDatasFactory create(BlockUsersModule module) {
    return new BlockUsersModule_ProvideDatasFactory(module);
  }

  public static List<BlockUserBean> proxyProvideDatas(BlockUsersModule instance) {
    // The list must be non-null but may be empty; a null fails here with a NullPointerException.
    // Each get() asks the module again, and this class does no caching.
    return Preconditions.checkNotNull(
        instance.provideDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
