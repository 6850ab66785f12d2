/*
 * Returns the ImageDetailsContract.View that the held ImageDetailsModule provides, by way of get,
 * provideInstance and proxyProvideImageDetailsView. The static methods let a caller holding only a
 * module obtain the view without building a factory object.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ImageDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDetailsModule_ProvideImageDetailsViewFactory implements Factory<ImageDetailsContract.View> {
  private final ImageDetailsModule module;

  public ImageDetailsModule_ProvideImageDetailsViewFactory(ImageDetailsModule module) {
    this.module = module;
  }

  @Override
  public ImageDetailsContract.View get() {
    return provideInstance(module);
  }

  public static ImageDetailsContract.View provideInstance(ImageDetailsModule module) {
    return proxyProvideImageDetailsView(module);
  }

  public static ImageDetailsModule_ProvideImageDetailsViewFactory create(ImageDetailsModule module) {
    return new ImageDetailsModule_ProvideImageDetailsViewFactory(module);
  }

  public static ImageDetailsContract.View proxyProvideImageDetailsView(ImageDetailsModule instance) {
    // Rejects a null view with NullPointerException carrying this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideImageDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
