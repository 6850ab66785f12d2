/*
 * Builds ImageDetailsContract.Model values from two inputs fixed at construction: an
 * ImageDetailsModule and a Provider of the concrete ImageDetailsModel. On each get call the model
 * is pulled from the Provider and passed to provideImageDetailsModel. That result is returned as
 * the contract type once it is checked to be non-null.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ImageDetailsContract;
import com.raltevik.art.mvp.model.ImageDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageDetailsModule_ProvideImageDetailsModelFactory implements Factory<ImageDetailsContract.Model> {
  private final ImageDetailsModule module;

  /**
   * Asked for a model on every get call; nothing here stores what it returns, so any sharing of
   * the model comes from this Provider.
   */
  private final Provider<ImageDetailsModel> modelProvider;

  public ImageDetailsModule_ProvideImageDetailsModelFactory(ImageDetailsModule module,
      Provider<ImageDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageDetailsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ImageDetailsContract.Model provideInstance(ImageDetailsModule module,
      Provider<ImageDetailsModel> modelProvider) {
    return proxyProvideImageDetailsModel(module, modelProvider.get());
  }

  public static ImageDetailsModule_ProvideImageDetailsModelFactory create(ImageDetailsModule module,
      Provider<ImageDetailsModel> modelProvider) {
    return new ImageDetailsModule_ProvideImageDetailsModelFactory(module, modelProvider);
  }

  public static ImageDetailsContract.Model proxyProvideImageDetailsModel(ImageDetailsModule instance,
      ImageDetailsModel model) {
    // A null from the module fails with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideImageDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
