/*
 * Resolves StudyCircleInfoContract.Model: get asks modelProvider for a StudyCircleInfoModel,
 * passes it to StudyCircleInfoModule.provideStudyCircleInfoModel and returns the module's result
 * after a null check. The factory holds only the module and the provider, so all per-call work
 * happens inside provideInstance.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.StudyCircleInfoContract;
import com.raltevik.art.mvp.model.StudyCircleInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyCircleInfoModule_ProvideStudyCircleInfoModelFactory implements Factory<StudyCircleInfoContract.Model> {
  private final StudyCircleInfoModule module;

  /**
   * Dereferenced on every get, so it must not be null.
   */
  private final Provider<StudyCircleInfoModel> modelProvider;

  public StudyCircleInfoModule_ProvideStudyCircleInfoModelFactory(StudyCircleInfoModule module,
      Provider<StudyCircleInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyCircleInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StudyCircleInfoContract.Model provideInstance(StudyCircleInfoModule module,
      Provider<StudyCircleInfoModel> modelProvider) {
    // The model is fetched first because it is the module method's argument; a failure in the
    // provider surfaces here before the module runs.
    return proxyProvideStudyCircleInfoModel(module, modelProvider.get());
  }

  public static StudyCircleInfoModule_ProvideStudyCircleInfoModelFactory create(
      StudyCircleInfoModule module, Provider<StudyCircleInfoModel> modelProvider) {
    return new StudyCircleInfoModule_ProvideStudyCircleInfoModelFactory(module, modelProvider);
  }

  public static StudyCircleInfoContract.Model proxyProvideStudyCircleInfoModel(
      StudyCircleInfoModule instance, StudyCircleInfoModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStudyCircleInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
