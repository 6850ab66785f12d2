/*
 * Supplies the list of NewsBean from the module's provideDatas, routing get() through
 * provideInstance to proxyProvideDatas.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.NewsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideDatasFactory implements Factory<List<NewsBean>> {
  private final HomeModule module;

  public HomeModule_ProvideDatasFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public List<NewsBean> get() {
    return provideInstance(module);
  }

  public static List<NewsBean> provideInstance(HomeModule module) {
    return proxyProvideDatas(module);
  }

  /**
   * Does not call the module; the list is only requested when get() runs.
   */
  public static HomeModule_ProvideDatasFactory create(HomeModule module) {
    return new HomeModule_ProvideDatasFactory(module);
  }

  public static List<NewsBean> proxyProvideDatas(HomeModule instance) {
    // An empty list passes, but null fails with a NullPointerException. Nothing is cached, so each
    // get() calls the module again.
    return Preconditions.checkNotNull(
        instance.provideDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
