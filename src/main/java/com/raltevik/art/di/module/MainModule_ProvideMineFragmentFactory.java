/*
 * Supplies the MineFragment returned by MainModule.provideMineFragment, with the module given once
 * through the constructor or create and kept in a final field. No fragment is stored, so each get
 * call goes back to the module.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MainModule module;

  public MainModule_ProvideMineFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MineFragment get() {
    return provideInstance(module);
  }

  public static MineFragment provideInstance(MainModule module) {
    return proxyProvideMineFragment(module);
  }

  public static MainModule_ProvideMineFragmentFactory create(MainModule module) {
    return new MainModule_ProvideMineFragmentFactory(module);
  }

  public static MineFragment proxyProvideMineFragment(MainModule instance) {
    // A null fragment throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
