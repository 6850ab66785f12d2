/*
 * Wraps the module's provideForgetPasswordView as a Dagger factory for
 * ForgetPasswordContract.View, going from get() through provideInstance to
 * proxyProvideForgetPasswordView.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory
    implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  /**
   * The module is the only dependency. It must be non-null before get() is called, since every
   * path dereferences it.
   */
  public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPasswordContract.View provideInstance(ForgetPasswordModule module) {
    return proxyProvideForgetPasswordView(module);
  }

  public static ForgetPasswordModule_ProvideForgetPasswordViewFactory create(
      ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
  }

  public static ForgetPasswordContract.View proxyProvideForgetPasswordView(
      ForgetPasswordModule instance) {
    // Each call asks the module again and fails with a NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
