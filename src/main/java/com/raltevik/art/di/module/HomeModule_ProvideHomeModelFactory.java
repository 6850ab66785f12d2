/*
 * Binds HomeContract.Model for Dagger by passing a HomeModel from modelProvider into the module's
 * provideHomeModel. get() and the static provideInstance run the same path, which ends in the null
 * check in proxyProvideHomeModel.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.HomeContract;
import com.raltevik.art.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Resolved once per get(); this class holds no model of its own.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeContract.Model provideInstance(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideHomeModel(
      HomeModule instance, HomeModel model) {
    // Returns the module's model as the contract type, or throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
