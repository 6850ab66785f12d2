/*
 * Hands out the StudyCircleContract.View from StudyCircleModule.provideStudyCircleView, forwarding
 * get through provideInstance to the null-checked proxy call.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.StudyCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyCircleModule_ProvideStudyCircleViewFactory implements Factory<StudyCircleContract.View> {
  /**
   * Kept for the factory's lifetime; not checked for null when stored.
   */
  private final StudyCircleModule module;

  public StudyCircleModule_ProvideStudyCircleViewFactory(StudyCircleModule module) {
    this.module = module;
  }

  @Override
  public StudyCircleContract.View get() {
    // Nothing is cached, so every call invokes the module method again.
    return provideInstance(module);
  }

  public static StudyCircleContract.View provideInstance(StudyCircleModule module) {
    return proxyProvideStudyCircleView(module);
  }

  public static StudyCircleModule_ProvideStudyCircleViewFactory create(StudyCircleModule module) {
    return new StudyCircleModule_ProvideStudyCircleViewFactory(module);
  }

  public static StudyCircleContract.View proxyProvideStudyCircleView(StudyCircleModule instance) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStudyCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
