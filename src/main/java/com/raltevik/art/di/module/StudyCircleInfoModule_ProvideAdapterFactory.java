/*
 * Builds a ShareInfoAdapter from a list of ShareInfoMuLtipleItem: get takes the list from
 * dataProvider, passes it to StudyCircleInfoModule.provideAdapter, then null-checks the adapter.
 * Which list instance the adapter receives is decided by dataProvider, not by this factory.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.adapter.ShareInfoAdapter;
import com.raltevik.art.mvp.ui.adapter.ShareInfoMuLtipleItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StudyCircleInfoModule_ProvideAdapterFactory implements Factory<ShareInfoAdapter> {
  private final StudyCircleInfoModule module;

  /**
   * Read on each get, not at construction.
   */
  private final Provider<List<ShareInfoMuLtipleItem>> dataProvider;

  public StudyCircleInfoModule_ProvideAdapterFactory(StudyCircleInfoModule module,
      Provider<List<ShareInfoMuLtipleItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public ShareInfoAdapter get() {
    return provideInstance(module, dataProvider);
  }

  public static ShareInfoAdapter provideInstance(StudyCircleInfoModule module,
      Provider<List<ShareInfoMuLtipleItem>> dataProvider) {
    return proxyProvideAdapter(module, dataProvider.get());
  }

  public static StudyCircleInfoModule_ProvideAdapterFactory create(StudyCircleInfoModule module,
      Provider<List<ShareInfoMuLtipleItem>> dataProvider) {
    return new StudyCircleInfoModule_ProvideAdapterFactory(module, dataProvider);
  }

  public static ShareInfoAdapter proxyProvideAdapter(StudyCircleInfoModule instance,
      List<ShareInfoMuLtipleItem> data) {
    // Throws NullPointerException with this message when provideAdapter returns null; the list
    // itself is not checked here.
    return Preconditions.checkNotNull(instance.provideAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
