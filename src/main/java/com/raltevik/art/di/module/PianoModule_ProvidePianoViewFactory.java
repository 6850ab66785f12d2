/*
 * Hands out the PianoContract.View from PianoModule.providePianoView and calls the module again on
 * each get, with no caching.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.PianoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PianoModule_ProvidePianoViewFactory implements Factory<PianoContract.View> {
  private final PianoModule module;

  public PianoModule_ProvidePianoViewFactory(PianoModule module) {
    this.module = module;
  }

  @Override
  public PianoContract.View get() {
    return provideInstance(module);
  }

  public static PianoContract.View provideInstance(PianoModule module) {
    return proxyProvidePianoView(module);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static PianoModule_ProvidePianoViewFactory create(PianoModule module) {
    return new PianoModule_ProvidePianoViewFactory(module);
  }

  public static PianoContract.View proxyProvidePianoView(PianoModule instance) {
    // Fails with NullPointerException and this message when the module yields null.
    return Preconditions.checkNotNull(instance.providePianoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
