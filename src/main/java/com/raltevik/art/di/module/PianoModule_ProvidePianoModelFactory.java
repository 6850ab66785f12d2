/*
 * Produces a PianoContract.Model in two steps: modelProvider first supplies a PianoModel, then
 * PianoModule.providePianoModel turns it into the contract type, and that result is null-checked
 * before being returned.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.PianoContract;
import com.raltevik.art.mvp.model.PianoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PianoModule_ProvidePianoModelFactory implements Factory<PianoContract.Model> {
  private final PianoModule module;

  /**
   * Queried on each get, so whether the PianoModel is fresh or shared depends on this provider's
   * own scoping, not on this factory.
   */
  private final Provider<PianoModel> modelProvider;

  public PianoModule_ProvidePianoModelFactory(PianoModule module,
      Provider<PianoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PianoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PianoContract.Model provideInstance(PianoModule module,
      Provider<PianoModel> modelProvider) {
    return proxyProvidePianoModel(module, modelProvider.get());
  }

  public static PianoModule_ProvidePianoModelFactory create(PianoModule module,
      Provider<PianoModel> modelProvider) {
    return new PianoModule_ProvidePianoModelFactory(module, modelProvider);
  }

  public static PianoContract.Model proxyProvidePianoModel(PianoModule instance, PianoModel model) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePianoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
