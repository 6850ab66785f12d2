/*
 * Hands Dagger the UploadShareContract.View returned by UploadShareModule.provideUploadShareView.
 * The factory takes no other dependencies, so the module instance given to create or the
 * constructor is the only source of the view.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.UploadShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadShareModule_ProvideUploadShareViewFactory implements Factory<UploadShareContract.View> {
  private final UploadShareModule module;

  public UploadShareModule_ProvideUploadShareViewFactory(UploadShareModule module) {
    this.module = module;
  }

  @Override
  public UploadShareContract.View get() {
    return provideInstance(module);
  }

  public static UploadShareContract.View provideInstance(UploadShareModule module) {
    return proxyProvideUploadShareView(module);
  }

  public static UploadShareModule_ProvideUploadShareViewFactory create(UploadShareModule module) {
    return new UploadShareModule_ProvideUploadShareViewFactory(module);
  }

  public static UploadShareContract.View proxyProvideUploadShareView(UploadShareModule instance) {
    // A null from the module becomes a NullPointerException, so a module that returns null here
    // makes the injection fail instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUploadShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
