/*
 * Supplies the list of GradeBean from the module's provideGrades through get(), provideInstance
 * and proxyProvideGrades. HomeModule_ProvideHomeGradeAdapterFactory takes a provider of this same
 * list type.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.GradeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideGradesFactory implements Factory<List<GradeBean>> {
  private final HomeModule module;

  public HomeModule_ProvideGradesFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public List<GradeBean> get() {
    return provideInstance(module);
  }

  public static List<GradeBean> provideInstance(HomeModule module) {
    return proxyProvideGrades(module);
  }

  public static HomeModule_ProvideGradesFactory create(HomeModule module) {
    return new HomeModule_ProvideGradesFactory(module);
  }

  public static List<GradeBean> proxyProvideGrades(HomeModule instance) {
    // Null is rejected with a NullPointerException, an empty list is allowed, and each get() calls
    // provideGrades again.
    return Preconditions.checkNotNull(
        instance.provideGrades(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
