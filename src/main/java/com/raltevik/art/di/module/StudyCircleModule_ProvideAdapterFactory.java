/*
 * Produces a ShareAdapter from a List of ShareBean: get reads the list from datasProvider, passes
 * it to StudyCircleModule.provideAdapter and returns the adapter after a null check. Both steps
 * repeat on every get.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.ShareBean;
import com.raltevik.art.mvp.ui.adapter.ShareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StudyCircleModule_ProvideAdapterFactory implements Factory<ShareAdapter> {
  private final StudyCircleModule module;

  /**
   * Has the same List<ShareBean> type that StudyCircleModule_ProvideDatasFactory provides.
   */
  private final Provider<List<ShareBean>> datasProvider;

  public StudyCircleModule_ProvideAdapterFactory(StudyCircleModule module,
      Provider<List<ShareBean>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public ShareAdapter get() {
    return provideInstance(module, datasProvider);
  }

  public static ShareAdapter provideInstance(StudyCircleModule module,
      Provider<List<ShareBean>> datasProvider) {
    return proxyProvideAdapter(module, datasProvider.get());
  }

  public static StudyCircleModule_ProvideAdapterFactory create(StudyCircleModule module,
      Provider<List<ShareBean>> datasProvider) {
    return new StudyCircleModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static ShareAdapter proxyProvideAdapter(StudyCircleModule instance,
      List<ShareBean> datas) {
    // A null adapter throws NullPointerException with this message; datas is passed through
    // unchecked.
    return Preconditions.checkNotNull(instance.provideAdapter(datas), "Cannot return null from a non-@Nullable @Provides method");
  }
}
