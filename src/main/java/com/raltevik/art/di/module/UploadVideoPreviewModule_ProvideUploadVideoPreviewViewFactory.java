/*
 * Supplies UploadVideoPreviewContract.View by delegating to
 * UploadVideoPreviewModule.provideUploadVideoPreviewView. The module is the only input. get(),
 * provideInstance and the static proxy all end in that one module call, wrapped in a null check.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.UploadVideoPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadVideoPreviewModule_ProvideUploadVideoPreviewViewFactory implements Factory<UploadVideoPreviewContract.View> {
  /**
   * Held for the factory's lifetime; each get() reads the view from this same module instance.
   */
  private final UploadVideoPreviewModule module;

  public UploadVideoPreviewModule_ProvideUploadVideoPreviewViewFactory(
      UploadVideoPreviewModule module) {
    this.module = module;
  }

  @Override
  public UploadVideoPreviewContract.View get() {
    return provideInstance(module);
  }

  public static UploadVideoPreviewContract.View provideInstance(UploadVideoPreviewModule module) {
    return proxyProvideUploadVideoPreviewView(module);
  }

  public static UploadVideoPreviewModule_ProvideUploadVideoPreviewViewFactory create(
      UploadVideoPreviewModule module) {
    return new UploadVideoPreviewModule_ProvideUploadVideoPreviewViewFactory(module);
  }

  public static UploadVideoPreviewContract.View proxyProvideUploadVideoPreviewView(
      UploadVideoPreviewModule instance) {
    // Fails with NullPointerException if the module returns null, so callers of this factory never
    // receive a null View.
    return Preconditions.checkNotNull(instance.provideUploadVideoPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
