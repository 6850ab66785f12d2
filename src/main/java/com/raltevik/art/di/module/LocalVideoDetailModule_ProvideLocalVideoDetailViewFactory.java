/*
 * Gives out the LocalVideoDetailContract.View returned by
 * LocalVideoDetailModule.provideLocalVideoDetailView. get forwards to the static provideInstance,
 * which forwards to proxyProvideLocalVideoDetailView, so all three paths end at the same module
 * call and the same null check.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LocalVideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalVideoDetailModule_ProvideLocalVideoDetailViewFactory implements Factory<LocalVideoDetailContract.View> {
  private final LocalVideoDetailModule module;

  public LocalVideoDetailModule_ProvideLocalVideoDetailViewFactory(LocalVideoDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalVideoDetailContract.View get() {
    return provideInstance(module);
  }

  public static LocalVideoDetailContract.View provideInstance(LocalVideoDetailModule module) {
    return proxyProvideLocalVideoDetailView(module);
  }

  public static LocalVideoDetailModule_ProvideLocalVideoDetailViewFactory create(
      LocalVideoDetailModule module) {
    return new LocalVideoDetailModule_ProvideLocalVideoDetailViewFactory(module);
  }

  public static LocalVideoDetailContract.View proxyProvideLocalVideoDetailView(
      LocalVideoDetailModule instance) {
    // The module call runs anew on each request; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideLocalVideoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
