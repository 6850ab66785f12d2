/*
 * Supplies the List<TestCityBean> binding by calling the module's provideDatas on each get(); no
 * list is cached here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.TestCityBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MusicDanceTestModule_ProvideDatasFactory
        implements Factory<List<TestCityBean>> {
    private final MusicDanceTestModule module;

    public MusicDanceTestModule_ProvideDatasFactory(MusicDanceTestModule module) {
        this.module = module;
    }

    @Override
    public List<TestCityBean> get() {
        return provideInstance(module);
    }

    /**
     * Returns the same list for callers holding only the module.
     */
    public static List<TestCityBean> provideInstance(MusicDanceTestModule module) {
        return proxyProvideDatas(module);
    }

    public static MusicDanceTestModule_ProvideDatasFactory create(
            MusicDanceTestModule module) {
        return new MusicDanceTestModule_ProvideDatasFactory(module);
    }

    /**
     * An empty list passes the check. Only a null return from provideDatas raises
     * NullPointerException with the message below.
     */
    public static List<TestCityBean> proxyProvideDatas(MusicDanceTestModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDatas(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
