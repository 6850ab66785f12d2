/*
 * Binds CertificationContract.Model for Dagger by feeding a CertificationModel from modelProvider
 * into the module's provideCertificationModel. get() calls provideInstance, which resolves the
 * provider once per call and passes the result to proxyProvideCertificationModel.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.CertificationContract;
import com.raltevik.art.mvp.model.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModule_ProvideCertificationModelFactory
    implements Factory<CertificationContract.Model> {
  private final CertificationModule module;

  /**
   * Resolved on every get(); this class keeps no reference to the model it obtains.
   */
  private final Provider<CertificationModel> modelProvider;

  public CertificationModule_ProvideCertificationModelFactory(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CertificationContract.Model provideInstance(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    return proxyProvideCertificationModel(module, modelProvider.get());
  }

  public static CertificationModule_ProvideCertificationModelFactory create(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    return new CertificationModule_ProvideCertificationModelFactory(module, modelProvider);
  }

  /**
   * Static so the same conversion can run with any module and model instance. A null return from
   * the module raises a NullPointerException with the message below.
   */
  public static CertificationContract.Model proxyProvideCertificationModel(
      CertificationModule instance, CertificationModel model) {
    return Preconditions.checkNotNull(
        instance.provideCertificationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
