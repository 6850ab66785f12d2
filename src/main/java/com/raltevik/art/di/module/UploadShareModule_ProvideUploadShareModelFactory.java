/*
 * Exposes a concrete UploadShareModel as the UploadShareContract.Model interface. get() pulls a
 * model from modelProvider and hands it to the module's provideUploadShareModel, and callers
 * receive that method's return value. The module only ever sees an already-built model, so how
 * that model is constructed rests with modelProvider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.UploadShareContract;
import com.raltevik.art.mvp.model.UploadShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadShareModule_ProvideUploadShareModelFactory implements Factory<UploadShareContract.Model> {
  private final UploadShareModule module;

  /**
   * Source of the concrete model. It is asked once per get() call, before the module method runs,
   * so the model is not built when the factory is created.
   */
  private final Provider<UploadShareModel> modelProvider;

  public UploadShareModule_ProvideUploadShareModelFactory(UploadShareModule module,
      Provider<UploadShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadShareContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UploadShareContract.Model provideInstance(UploadShareModule module,
      Provider<UploadShareModel> modelProvider) {
    return proxyProvideUploadShareModel(module, modelProvider.get());
  }

  public static UploadShareModule_ProvideUploadShareModelFactory create(UploadShareModule module,
      Provider<UploadShareModel> modelProvider) {
    return new UploadShareModule_ProvideUploadShareModelFactory(module, modelProvider);
  }

  public static UploadShareContract.Model proxyProvideUploadShareModel(UploadShareModule instance,
      UploadShareModel model) {
    // A null from provideUploadShareModel ends in NullPointerException instead of a null Model
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideUploadShareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
