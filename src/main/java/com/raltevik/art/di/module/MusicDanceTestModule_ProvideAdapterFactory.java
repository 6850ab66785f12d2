/*
 * Builds the MusicDanceTestAdapter binding. get() takes a List<TestCityBean> from datasProvider,
 * passes it to the module's provideAdapter, and returns the adapter once it is known to be
 * non-null. create() makes a factory instance, and the static methods run the same steps from a
 * module and provider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.TestCityBean;
import com.raltevik.art.mvp.ui.adapter.MusicDanceTestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MusicDanceTestModule_ProvideAdapterFactory
        implements Factory<MusicDanceTestAdapter> {
    private final MusicDanceTestModule module;

    /**
     * Supplies the list given to provideAdapter and is asked again on every get().
     */
    private final Provider<List<TestCityBean>> datasProvider;

    public MusicDanceTestModule_ProvideAdapterFactory(
            MusicDanceTestModule module, Provider<List<TestCityBean>> datasProvider) {
        this.module = module;
        this.datasProvider = datasProvider;
    }

    @Override
    public MusicDanceTestAdapter get() {
        return provideInstance(module, datasProvider);
    }

    public static MusicDanceTestAdapter provideInstance(
            MusicDanceTestModule module, Provider<List<TestCityBean>> datasProvider) {
        return proxyProvideAdapter(module, datasProvider.get());
    }

    public static MusicDanceTestModule_ProvideAdapterFactory create(
            MusicDanceTestModule module, Provider<List<TestCityBean>> datasProvider) {
        return new MusicDanceTestModule_ProvideAdapterFactory(module, datasProvider);
    }

    /**
     * The list is passed through unchecked. Only a null adapter from the module is rejected, with
     * a NullPointerException carrying the message below.
     */
    public static MusicDanceTestAdapter proxyProvideAdapter(
            MusicDanceTestModule instance, List<TestCityBean> datas) {
        return Preconditions.checkNotNull(
                instance.provideAdapter(datas),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
