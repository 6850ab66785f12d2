/*
 * Supplies the HomeFragment that MainModule.provideHomeFragment returns. The factory stores no
 * fragment; each get call asks the module again, so whether callers share one fragment depends on
 * the module.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final MainModule module;

  public MainModule_ProvideHomeFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return provideInstance(module);
  }

  public static HomeFragment provideInstance(MainModule module) {
    return proxyProvideHomeFragment(module);
  }

  public static MainModule_ProvideHomeFragmentFactory create(MainModule module) {
    return new MainModule_ProvideHomeFragmentFactory(module);
  }

  public static HomeFragment proxyProvideHomeFragment(MainModule instance) {
    // A null fragment throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
