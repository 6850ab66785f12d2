/*
 * Supplies LoginContract.Model by passing a LoginModel from its Provider to
 * LoginModule.provideLoginModel and returning that result once checked to be non-null. Module and
 * Provider are fixed at construction; get and the static provideInstance run the same steps.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.LoginContract;
import com.raltevik.art.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Read on every get call and never stored, so scoping of LoginModel comes from this Provider.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    // Null from provideLoginModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
