/*
 * Provides a List of ShareBean from StudyCircleModule.provideDatas, the list type that
 * StudyCircleModule_ProvideAdapterFactory reads through its datasProvider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.ShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StudyCircleModule_ProvideDatasFactory implements Factory<List<ShareBean>> {
  private final StudyCircleModule module;

  public StudyCircleModule_ProvideDatasFactory(StudyCircleModule module) {
    this.module = module;
  }

  @Override
  public List<ShareBean> get() {
    return provideInstance(module);
  }

  public static List<ShareBean> provideInstance(StudyCircleModule module) {
    // No list is stored here; each call goes back to the module.
    return proxyProvideDatas(module);
  }

  public static StudyCircleModule_ProvideDatasFactory create(StudyCircleModule module) {
    return new StudyCircleModule_ProvideDatasFactory(module);
  }

  public static List<ShareBean> proxyProvideDatas(StudyCircleModule instance) {
    // Null becomes NullPointerException; an empty list is returned unchanged.
    return Preconditions.checkNotNull(instance.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
