/*
 * Yields StudyCircleContract.Model by taking a StudyCircleModel from modelProvider and passing it
 * to StudyCircleModule.provideStudyCircleModel; the module's return value is null-checked and
 * returned.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.StudyCircleContract;
import com.raltevik.art.mvp.model.StudyCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyCircleModule_ProvideStudyCircleModelFactory implements Factory<StudyCircleContract.Model> {
  private final StudyCircleModule module;

  /**
   * Consulted on each get, so whether one StudyCircleModel is shared across calls depends on how
   * this provider is scoped.
   */
  private final Provider<StudyCircleModel> modelProvider;

  public StudyCircleModule_ProvideStudyCircleModelFactory(StudyCircleModule module,
      Provider<StudyCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyCircleContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static, so the two-step resolution can run with just a module and a provider, without a
   * factory instance.
   */
  public static StudyCircleContract.Model provideInstance(StudyCircleModule module,
      Provider<StudyCircleModel> modelProvider) {
    return proxyProvideStudyCircleModel(module, modelProvider.get());
  }

  public static StudyCircleModule_ProvideStudyCircleModelFactory create(StudyCircleModule module,
      Provider<StudyCircleModel> modelProvider) {
    return new StudyCircleModule_ProvideStudyCircleModelFactory(module, modelProvider);
  }

  public static StudyCircleContract.Model proxyProvideStudyCircleModel(StudyCircleModule instance,
      StudyCircleModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideStudyCircleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
