/*
 * Supplies the List<ShareBean> binding by calling the module's provideDatas on every get(), with
 * no list cached here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.model.entity.ShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyStudyCircleModule_ProvideDatasFactory
        implements Factory<List<ShareBean>> {
    private final MyStudyCircleModule module;

    public MyStudyCircleModule_ProvideDatasFactory(MyStudyCircleModule module) {
        this.module = module;
    }

    @Override
    public List<ShareBean> get() {
        return provideInstance(module);
    }

    /**
     * Returns the same list to a caller holding only the module.
     */
    public static List<ShareBean> provideInstance(MyStudyCircleModule module) {
        return proxyProvideDatas(module);
    }

    public static MyStudyCircleModule_ProvideDatasFactory create(
            MyStudyCircleModule module) {
        return new MyStudyCircleModule_ProvideDatasFactory(module);
    }

    /**
     * An empty list is accepted. Only a null from provideDatas raises NullPointerException with
     * the message below.
     */
    public static List<ShareBean> proxyProvideDatas(MyStudyCircleModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDatas(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
