/*
 * Resolves MusicDanceTestContract.Model. On get(), a MusicDanceTestModel is drawn from
 * modelProvider, handed to the module's provideMusicDanceTestModel, and returned only after a null
 * check. create() wraps a module and provider in a factory object, and the static methods run the
 * same steps for callers without one.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.MusicDanceTestContract;
import com.raltevik.art.mvp.model.MusicDanceTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicDanceTestModule_ProvideMusicDanceTestModelFactory
        implements Factory<MusicDanceTestContract.Model> {
    private final MusicDanceTestModule module;

    /**
     * Asked for a model on every get(); this factory keeps no result between calls.
     */
    private final Provider<MusicDanceTestModel> modelProvider;

    public MusicDanceTestModule_ProvideMusicDanceTestModelFactory(
            MusicDanceTestModule module, Provider<MusicDanceTestModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MusicDanceTestContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static MusicDanceTestContract.Model provideInstance(
            MusicDanceTestModule module, Provider<MusicDanceTestModel> modelProvider) {
        // The provider is resolved before the module method runs, so the module receives an
        // already obtained model.
        return proxyProvideMusicDanceTestModel(module, modelProvider.get());
    }

    public static MusicDanceTestModule_ProvideMusicDanceTestModelFactory create(
            MusicDanceTestModule module, Provider<MusicDanceTestModel> modelProvider) {
        return new MusicDanceTestModule_ProvideMusicDanceTestModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static MusicDanceTestContract.Model proxyProvideMusicDanceTestModel(
            MusicDanceTestModule instance, MusicDanceTestModel model) {
        return Preconditions.checkNotNull(
                instance.provideMusicDanceTestModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
