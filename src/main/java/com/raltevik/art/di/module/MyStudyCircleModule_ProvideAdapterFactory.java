/*
 * Builds the ShareAdapter binding. get() takes a List<ShareBean> from datasProvider, passes it to
 * the module's provideAdapter, and returns the adapter after checking it is not null. create()
 * makes a factory instance, and the static methods repeat the steps from a module and provider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.ShareBean;
import com.raltevik.art.mvp.ui.adapter.ShareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyStudyCircleModule_ProvideAdapterFactory
        implements Factory<ShareAdapter> {
    private final MyStudyCircleModule module;

    /**
     * Supplies the list handed to provideAdapter and is queried again on each get().
     */
    private final Provider<List<ShareBean>> datasProvider;

    public MyStudyCircleModule_ProvideAdapterFactory(
            MyStudyCircleModule module, Provider<List<ShareBean>> datasProvider) {
        this.module = module;
        this.datasProvider = datasProvider;
    }

    @Override
    public ShareAdapter get() {
        return provideInstance(module, datasProvider);
    }

    public static ShareAdapter provideInstance(
            MyStudyCircleModule module, Provider<List<ShareBean>> datasProvider) {
        return proxyProvideAdapter(module, datasProvider.get());
    }

    public static MyStudyCircleModule_ProvideAdapterFactory create(
            MyStudyCircleModule module, Provider<List<ShareBean>> datasProvider) {
        return new MyStudyCircleModule_ProvideAdapterFactory(module, datasProvider);
    }

    /**
     * The list itself is not checked. Only a null adapter from the module triggers a
     * NullPointerException with the message below.
     */
    public static ShareAdapter proxyProvideAdapter(
            MyStudyCircleModule instance, List<ShareBean> datas) {
        return Preconditions.checkNotNull(
                instance.provideAdapter(datas),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
