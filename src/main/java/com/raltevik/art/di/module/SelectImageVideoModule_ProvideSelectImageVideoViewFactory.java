/*
 * Supplies SelectImageVideoContract.View from SelectImageVideoModule.provideSelectImageVideoView.
 * The instance method get, the static provideInstance and the static proxy method all end in the
 * same module call, so code holding only a module can resolve the view without a factory object.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.SelectImageVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectImageVideoModule_ProvideSelectImageVideoViewFactory implements Factory<SelectImageVideoContract.View> {
  /**
   * Held for the factory's life and passed unchanged to provideInstance.
   */
  private final SelectImageVideoModule module;

  public SelectImageVideoModule_ProvideSelectImageVideoViewFactory(SelectImageVideoModule module) {
    this.module = module;
  }

  @Override
  public SelectImageVideoContract.View get() {
    return provideInstance(module);
  }

  public static SelectImageVideoContract.View provideInstance(SelectImageVideoModule module) {
    return proxyProvideSelectImageVideoView(module);
  }

  public static SelectImageVideoModule_ProvideSelectImageVideoViewFactory create(
      SelectImageVideoModule module) {
    return new SelectImageVideoModule_ProvideSelectImageVideoViewFactory(module);
  }

  public static SelectImageVideoContract.View proxyProvideSelectImageVideoView(
      SelectImageVideoModule instance) {
    // Rejects a null view with NullPointerException and the quoted message.
    return Preconditions.checkNotNull(instance.provideSelectImageVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
