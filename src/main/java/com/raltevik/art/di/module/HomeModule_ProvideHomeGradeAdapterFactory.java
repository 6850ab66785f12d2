/*
 * Produces the HomeGradeAdapter by taking a GradeBean list from gradesProvider and passing it to
 * the module's provideHomeGradeAdapter. get() delegates to provideInstance, which resolves the
 * list once per call, and then to proxyProvideHomeGradeAdapter, which checks the adapter for null.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.GradeBean;
import com.raltevik.art.mvp.ui.adapter.HomeGradeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeGradeAdapterFactory
    implements Factory<HomeGradeAdapter> {
  private final HomeModule module;

  /**
   * Any Provider of the grade list fits here, such as one from
   * HomeModule_ProvideGradesFactory.create. It is queried on each get().
   */
  private final Provider<List<GradeBean>> gradesProvider;

  public HomeModule_ProvideHomeGradeAdapterFactory(
      HomeModule module, Provider<List<GradeBean>> gradesProvider) {
    this.module = module;
    this.gradesProvider = gradesProvider;
  }

  @Override
  public HomeGradeAdapter get() {
    return provideInstance(module, gradesProvider);
  }

  public static HomeGradeAdapter provideInstance(
      HomeModule module, Provider<List<GradeBean>> gradesProvider) {
    return proxyProvideHomeGradeAdapter(module, gradesProvider.get());
  }

  public static HomeModule_ProvideHomeGradeAdapterFactory create(
      HomeModule module, Provider<List<GradeBean>> gradesProvider) {
    return new HomeModule_ProvideHomeGradeAdapterFactory(module, gradesProvider);
  }

  public static HomeGradeAdapter proxyProvideHomeGradeAdapter(
      HomeModule instance, List<GradeBean> grades) {
    // A null adapter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHomeGradeAdapter(grades),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
