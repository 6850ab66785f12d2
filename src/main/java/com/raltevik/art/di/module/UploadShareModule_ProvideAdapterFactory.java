/*
 * Supplies an UploadPhotosAdapter to Dagger. It asks the held UploadShareModule to build the
 * adapter from the List<String> that datasProvider yields. get() and provideInstance both fetch
 * that list afresh on each call and pass it to proxyProvideAdapter, the one place that invokes
 * provideAdapter.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.ui.adapter.UploadPhotosAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UploadShareModule_ProvideAdapterFactory implements Factory<UploadPhotosAdapter> {
  private final UploadShareModule module;

  /**
   * Resolved on every get(), so each adapter is built from whatever list this provider returns at
   * that call; the factory keeps no list itself.
   */
  private final Provider<List<String>> datasProvider;

  public UploadShareModule_ProvideAdapterFactory(UploadShareModule module,
      Provider<List<String>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public UploadPhotosAdapter get() {
    return provideInstance(module, datasProvider);
  }

  public static UploadPhotosAdapter provideInstance(UploadShareModule module,
      Provider<List<String>> datasProvider) {
    return proxyProvideAdapter(module, datasProvider.get());
  }

  public static UploadShareModule_ProvideAdapterFactory create(UploadShareModule module,
      Provider<List<String>> datasProvider) {
    return new UploadShareModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static UploadPhotosAdapter proxyProvideAdapter(UploadShareModule instance,
      List<String> datas) {
    // If provideAdapter returns null, this throws NullPointerException with this message instead
    // of injecting a null adapter.
    return Preconditions.checkNotNull(instance.provideAdapter(datas), "Cannot return null from a non-@Nullable @Provides method");
  }
}
