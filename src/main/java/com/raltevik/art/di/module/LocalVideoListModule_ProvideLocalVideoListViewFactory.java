/*
 * Provides LocalVideoListContract.View from the LocalVideoListModule it was created with. Nothing
 * is cached here: each get walks provideInstance and proxyProvideLocalVideoListView and calls
 * provideLocalVideoListView again.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalVideoListModule_ProvideLocalVideoListViewFactory implements Factory<LocalVideoListContract.View> {
  private final LocalVideoListModule module;

  public LocalVideoListModule_ProvideLocalVideoListViewFactory(LocalVideoListModule module) {
    this.module = module;
  }

  @Override
  public LocalVideoListContract.View get() {
    return provideInstance(module);
  }

  public static LocalVideoListContract.View provideInstance(LocalVideoListModule module) {
    return proxyProvideLocalVideoListView(module);
  }

  /**
   * Static counterpart of the constructor; stores the module unchanged, without a null check.
   */
  public static LocalVideoListModule_ProvideLocalVideoListViewFactory create(
      LocalVideoListModule module) {
    return new LocalVideoListModule_ProvideLocalVideoListViewFactory(module);
  }

  public static LocalVideoListContract.View proxyProvideLocalVideoListView(
      LocalVideoListModule instance) {
    // Null is never passed on: it becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
