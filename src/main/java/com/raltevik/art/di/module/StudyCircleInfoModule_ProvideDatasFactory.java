/*
 * Provides the List of ShareInfoMuLtipleItem from StudyCircleInfoModule.provideDatas, which is the
 * element type that StudyCircleInfoModule_ProvideAdapterFactory reads through its dataProvider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.adapter.ShareInfoMuLtipleItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StudyCircleInfoModule_ProvideDatasFactory implements Factory<List<ShareInfoMuLtipleItem>> {
  private final StudyCircleInfoModule module;

  public StudyCircleInfoModule_ProvideDatasFactory(StudyCircleInfoModule module) {
    this.module = module;
  }

  @Override
  public List<ShareInfoMuLtipleItem> get() {
    // The factory keeps no list, so each call returns whatever the module returns at that moment.
    return provideInstance(module);
  }

  public static List<ShareInfoMuLtipleItem> provideInstance(StudyCircleInfoModule module) {
    return proxyProvideDatas(module);
  }

  public static StudyCircleInfoModule_ProvideDatasFactory create(StudyCircleInfoModule module) {
    return new StudyCircleInfoModule_ProvideDatasFactory(module);
  }

  public static List<ShareInfoMuLtipleItem> proxyProvideDatas(StudyCircleInfoModule instance) {
    // A null list from the module raises NullPointerException; an empty list passes.
    return Preconditions.checkNotNull(instance.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
