/*
 * Creates the SplashContract.Model binding in two steps: modelProvider supplies a SplashModel,
 * then SplashModule.provideSplashModel turns it into the contract type, and the result is
 * null-checked.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.SplashContract;
import com.raltevik.art.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  /**
   * Called once per get; its own scope decides whether the SplashModel is shared.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SplashContract.Model provideInstance(SplashModule module,
      Provider<SplashModel> modelProvider) {
    // The provider is resolved first because the module method takes the concrete model as its
    // argument.
    return proxyProvideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
