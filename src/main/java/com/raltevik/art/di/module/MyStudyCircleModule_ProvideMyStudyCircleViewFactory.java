/*
 * Produces the MyStudyCircleContract.View binding by calling the module's provideMyStudyCircleView
 * on each get(). The module is the only input, and no value is kept here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.MyStudyCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStudyCircleModule_ProvideMyStudyCircleViewFactory
        implements Factory<MyStudyCircleContract.View> {
    private final MyStudyCircleModule module;

    public MyStudyCircleModule_ProvideMyStudyCircleViewFactory(MyStudyCircleModule module) {
        this.module = module;
    }

    @Override
    public MyStudyCircleContract.View get() {
        return provideInstance(module);
    }

    /**
     * Lets a caller holding only the module obtain the value without creating a factory.
     */
    public static MyStudyCircleContract.View provideInstance(MyStudyCircleModule module) {
        return proxyProvideMyStudyCircleView(module);
    }

    public static MyStudyCircleModule_ProvideMyStudyCircleViewFactory create(
            MyStudyCircleModule module) {
        return new MyStudyCircleModule_ProvideMyStudyCircleViewFactory(module);
    }

    /**
     * Any null from the module becomes a NullPointerException with the message below, so a null
     * view is never returned.
     */
    public static MyStudyCircleContract.View proxyProvideMyStudyCircleView(
            MyStudyCircleModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMyStudyCircleView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
