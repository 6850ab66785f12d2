/*
 * Provides ForgetPasswordContract.Model to Dagger by asking modelProvider for a
 * ForgetPasswordModel and handing it to the module's provideForgetPasswordModel. The instance
 * method get() and the static provideInstance share one path, so both produce the same result for
 * the same module and provider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ForgetPasswordContract;
import com.raltevik.art.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory
    implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  /**
   * Read once per get(); whether the model is shared across calls depends on this provider, not on
   * this class.
   */
  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideForgetPasswordModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ForgetPasswordContract.Model provideInstance(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return proxyProvideForgetPasswordModel(module, modelProvider.get());
  }

  public static ForgetPasswordModule_ProvideForgetPasswordModelFactory create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
  }

  public static ForgetPasswordContract.Model proxyProvideForgetPasswordModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
