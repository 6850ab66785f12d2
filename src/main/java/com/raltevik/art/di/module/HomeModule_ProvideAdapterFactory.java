/*
 * Builds the HomeAdapter binding from a HomeModule and a provider of the NewsBean list. get() goes
 * through provideInstance, which obtains the list, to proxyProvideAdapter, which passes the list
 * to the module's provideAdapter and checks the result.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.NewsBean;
import com.raltevik.art.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideAdapterFactory implements Factory<HomeAdapter> {
  private final HomeModule module;

  /**
   * Pulled on each get() call, so the adapter receives whatever list the provider returns at that
   * moment.
   */
  private final Provider<List<NewsBean>> datasProvider;

  public HomeModule_ProvideAdapterFactory(
      HomeModule module, Provider<List<NewsBean>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public HomeAdapter get() {
    return provideInstance(module, datasProvider);
  }

  public static HomeAdapter provideInstance(
      HomeModule module, Provider<List<NewsBean>> datasProvider) {
    return proxyProvideAdapter(module, datasProvider.get());
  }

  public static HomeModule_ProvideAdapterFactory create(
      HomeModule module, Provider<List<NewsBean>> datasProvider) {
    return new HomeModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static HomeAdapter proxyProvideAdapter(HomeModule instance, List<NewsBean> datas) {
    // A null adapter is refused with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAdapter(datas),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
