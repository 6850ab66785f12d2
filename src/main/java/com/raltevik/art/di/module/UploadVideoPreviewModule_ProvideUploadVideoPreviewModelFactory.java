/*
 * Binds UploadVideoPreviewContract.Model for Dagger in two steps. First modelProvider yields a
 * concrete UploadVideoPreviewModel, then UploadVideoPreviewModule.provideUploadVideoPreviewModel
 * receives it and returns the interface value. get() repeats both steps on each call.
 * proxyProvideUploadVideoPreviewModel is the single place that invokes the module, so the static
 * path and the instance path give the same result.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.UploadVideoPreviewContract;
import com.raltevik.art.mvp.model.UploadVideoPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadVideoPreviewModule_ProvideUploadVideoPreviewModelFactory implements Factory<UploadVideoPreviewContract.Model> {
  private final UploadVideoPreviewModule module;

  /**
   * Resolved inside provideInstance, not in the constructor, so the concrete model is only built
   * once get() runs.
   */
  private final Provider<UploadVideoPreviewModel> modelProvider;

  public UploadVideoPreviewModule_ProvideUploadVideoPreviewModelFactory(
      UploadVideoPreviewModule module, Provider<UploadVideoPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadVideoPreviewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UploadVideoPreviewContract.Model provideInstance(UploadVideoPreviewModule module,
      Provider<UploadVideoPreviewModel> modelProvider) {
    return proxyProvideUploadVideoPreviewModel(module, modelProvider.get());
  }

  public static UploadVideoPreviewModule_ProvideUploadVideoPreviewModelFactory create(
      UploadVideoPreviewModule module, Provider<UploadVideoPreviewModel> modelProvider) {
    return new UploadVideoPreviewModule_ProvideUploadVideoPreviewModelFactory(module, modelProvider);
  }

  public static UploadVideoPreviewContract.Model proxyProvideUploadVideoPreviewModel(
      UploadVideoPreviewModule instance, UploadVideoPreviewModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUploadVideoPreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
