/*
 * Yields the MusicDanceTestContract.View binding by calling the module's provideMusicDanceTestView
 * each time get() runs. The module is the only input, and nothing is stored here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.MusicDanceTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicDanceTestModule_ProvideMusicDanceTestViewFactory
        implements Factory<MusicDanceTestContract.View> {
    private final MusicDanceTestModule module;

    public MusicDanceTestModule_ProvideMusicDanceTestViewFactory(MusicDanceTestModule module) {
        this.module = module;
    }

    @Override
    public MusicDanceTestContract.View get() {
        return provideInstance(module);
    }

    /**
     * Lets a caller that holds only the module reach the value without building a factory.
     */
    public static MusicDanceTestContract.View provideInstance(MusicDanceTestModule module) {
        return proxyProvideMusicDanceTestView(module);
    }

    public static MusicDanceTestModule_ProvideMusicDanceTestViewFactory create(
            MusicDanceTestModule module) {
        return new MusicDanceTestModule_ProvideMusicDanceTestViewFactory(module);
    }

    /**
     * A null from the module raises NullPointerException with the message below rather than being
     * handed on.
     */
    public static MusicDanceTestContract.View proxyProvideMusicDanceTestView(
            MusicDanceTestModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMusicDanceTestView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
