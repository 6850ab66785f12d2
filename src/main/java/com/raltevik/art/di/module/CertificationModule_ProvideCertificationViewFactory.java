/*
 * Exposes the module's CertificationContract.View as a Dagger factory. get() runs provideInstance
 * and then proxyProvideCertificationView, and needs no input beyond the module given to the
 * constructor.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationModule_ProvideCertificationViewFactory
    implements Factory<CertificationContract.View> {
  private final CertificationModule module;

  public CertificationModule_ProvideCertificationViewFactory(CertificationModule module) {
    this.module = module;
  }

  @Override
  public CertificationContract.View get() {
    return provideInstance(module);
  }

  public static CertificationContract.View provideInstance(CertificationModule module) {
    return proxyProvideCertificationView(module);
  }

  public static CertificationModule_ProvideCertificationViewFactory create(
      CertificationModule module) {
    return new CertificationModule_ProvideCertificationViewFactory(module);
  }

  public static CertificationContract.View proxyProvideCertificationView(
      CertificationModule instance) {
    // Rejects a null view with a NullPointerException, so code that receives the view through
    // injection can rely on it being present.
    return Preconditions.checkNotNull(
        instance.provideCertificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
