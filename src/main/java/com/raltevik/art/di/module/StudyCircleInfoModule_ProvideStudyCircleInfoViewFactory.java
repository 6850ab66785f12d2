/*
 * Supplies StudyCircleInfoContract.View by calling
 * StudyCircleInfoModule.provideStudyCircleInfoView on every get; the instance method and the two
 * static methods form a single forwarding chain with no stored result.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.StudyCircleInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyCircleInfoModule_ProvideStudyCircleInfoViewFactory implements Factory<StudyCircleInfoContract.View> {
  /**
   * Assigned once in the constructor and never replaced.
   */
  private final StudyCircleInfoModule module;

  public StudyCircleInfoModule_ProvideStudyCircleInfoViewFactory(StudyCircleInfoModule module) {
    this.module = module;
  }

  @Override
  public StudyCircleInfoContract.View get() {
    return provideInstance(module);
  }

  public static StudyCircleInfoContract.View provideInstance(StudyCircleInfoModule module) {
    return proxyProvideStudyCircleInfoView(module);
  }

  public static StudyCircleInfoModule_ProvideStudyCircleInfoViewFactory create(
      StudyCircleInfoModule module) {
    return new StudyCircleInfoModule_ProvideStudyCircleInfoViewFactory(module);
  }

  public static StudyCircleInfoContract.View proxyProvideStudyCircleInfoView(
      StudyCircleInfoModule instance) {
    // Converts a null view from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStudyCircleInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
