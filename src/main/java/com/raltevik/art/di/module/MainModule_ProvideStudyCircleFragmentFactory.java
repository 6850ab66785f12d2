/*
 * Supplies the StudyCircleFragment that MainModule.provideStudyCircleFragment returns. The module
 * is held in a final field; get forwards to the static provideInstance, which forwards to
 * proxyProvideStudyCircleFragment. A module call therefore happens on every request and nothing is
 * cached.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStudyCircleFragmentFactory implements Factory<StudyCircleFragment> {
  private final MainModule module;

  public MainModule_ProvideStudyCircleFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StudyCircleFragment get() {
    return provideInstance(module);
  }

  public static StudyCircleFragment provideInstance(MainModule module) {
    return proxyProvideStudyCircleFragment(module);
  }

  public static MainModule_ProvideStudyCircleFragmentFactory create(MainModule module) {
    return new MainModule_ProvideStudyCircleFragmentFactory(module);
  }

  public static StudyCircleFragment proxyProvideStudyCircleFragment(MainModule instance) {
    // A null fragment throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStudyCircleFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
