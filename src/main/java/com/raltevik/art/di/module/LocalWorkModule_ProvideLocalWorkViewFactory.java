/*
 * Returns the LocalWorkContract.View provided by the held LocalWorkModule, calling
 * provideLocalWorkView anew on every get since this class keeps no result.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalWorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalWorkModule_ProvideLocalWorkViewFactory implements Factory<LocalWorkContract.View> {
  private final LocalWorkModule module;

  public LocalWorkModule_ProvideLocalWorkViewFactory(LocalWorkModule module) {
    this.module = module;
  }

  @Override
  public LocalWorkContract.View get() {
    return provideInstance(module);
  }

  public static LocalWorkContract.View provideInstance(LocalWorkModule module) {
    return proxyProvideLocalWorkView(module);
  }

  /**
   * Equivalent to the constructor, offered as a static entry point; the module is stored as given.
   */
  public static LocalWorkModule_ProvideLocalWorkViewFactory create(LocalWorkModule module) {
    return new LocalWorkModule_ProvideLocalWorkViewFactory(module);
  }

  public static LocalWorkContract.View proxyProvideLocalWorkView(LocalWorkModule instance) {
    // A null view throws NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(instance.provideLocalWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
