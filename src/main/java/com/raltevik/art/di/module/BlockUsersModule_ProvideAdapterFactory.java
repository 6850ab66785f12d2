/*
 * Supplies a BlockUsersAdapter to Dagger by pairing a BlockUsersModule with a provider of the
 * BlockUserBean list. A call to get() goes through provideInstance, which pulls a list from the
 * provider, and then through proxyProvideAdapter, which asks the module to build the adapter and
 * rejects a null result.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.BlockUserBean;
import com.raltevik.art.mvp.ui.adapter.BlockUsersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BlockUsersModule_ProvideAdapterFactory implements Factory<BlockUsersAdapter> {
  private final BlockUsersModule module;

  /**
   * Queried once per get() call. Nothing here caches the list or the adapter, so whether repeated
   * calls share an instance depends on the provider and the module.
   */
  private final Provider<List<BlockUserBean>> datasProvider;

  public BlockUsersModule_ProvideAdapterFactory(
      BlockUsersModule module, Provider<List<BlockUserBean>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public BlockUsersAdapter get() {
    return provideInstance(module, datasProvider);
  }

  public static BlockUsersAdapter provideInstance(
      BlockUsersModule module, Provider<List<BlockUserBean>> datasProvider) {
    return proxyProvideAdapter(module, datasProvider.get());
  }

  public static BlockUsersModule_ProvideAdapterFactory create(
      BlockUsersModule module, Provider<List<BlockUserBean>> datasProvider) {
    return new BlockUsersModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static BlockUsersAdapter proxyProvideAdapter(
      BlockUsersModule instance, List<BlockUserBean> datas) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(datas),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
