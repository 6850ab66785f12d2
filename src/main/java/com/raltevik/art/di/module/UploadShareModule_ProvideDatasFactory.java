/*
 * Supplies the List<String> from UploadShareModule.provideDatas to Dagger. get() calls into the
 * module on every request, and this class caches nothing. A null list fails with a
 * NullPointerException instead of being injected.
 */
package com.raltevik.art.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UploadShareModule_ProvideDatasFactory implements Factory<List<String>> {
  private final UploadShareModule module;

  public UploadShareModule_ProvideDatasFactory(UploadShareModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideInstance(module);
  }

  public static List<String> provideInstance(UploadShareModule module) {
    return proxyProvideDatas(module);
  }

  public static UploadShareModule_ProvideDatasFactory create(UploadShareModule module) {
    return new UploadShareModule_ProvideDatasFactory(module);
  }

  public static List<String> proxyProvideDatas(UploadShareModule instance) {
    // Each call asks the module again, so whether callers share one list depends on what
    // provideDatas returns, not on this factory.
    return Preconditions.checkNotNull(instance.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
