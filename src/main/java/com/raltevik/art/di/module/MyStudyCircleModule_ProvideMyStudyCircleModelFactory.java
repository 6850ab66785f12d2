/*
 * Resolves MyStudyCircleContract.Model. Each get() draws a MyStudyCircleModel from modelProvider,
 * hands it to the module's provideMyStudyCircleModel, and returns the result after a null check.
 * create() wraps a module and provider in a factory, and the static methods follow the same path
 * for callers without one.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.MyStudyCircleContract;
import com.raltevik.art.mvp.model.MyStudyCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudyCircleModule_ProvideMyStudyCircleModelFactory
        implements Factory<MyStudyCircleContract.Model> {
    private final MyStudyCircleModule module;

    /**
     * Consulted on every get(); this class stores no model between calls.
     */
    private final Provider<MyStudyCircleModel> modelProvider;

    public MyStudyCircleModule_ProvideMyStudyCircleModelFactory(
            MyStudyCircleModule module, Provider<MyStudyCircleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyStudyCircleContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static MyStudyCircleContract.Model provideInstance(
            MyStudyCircleModule module, Provider<MyStudyCircleModel> modelProvider) {
        // The model is obtained from the provider before the module method is called, so the
        // module always works on a resolved model.
        return proxyProvideMyStudyCircleModel(module, modelProvider.get());
    }

    public static MyStudyCircleModule_ProvideMyStudyCircleModelFactory create(
            MyStudyCircleModule module, Provider<MyStudyCircleModel> modelProvider) {
        return new MyStudyCircleModule_ProvideMyStudyCircleModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static MyStudyCircleContract.Model proxyProvideMyStudyCircleModel(
            MyStudyCircleModule instance, MyStudyCircleModel model) {
        return Preconditions.checkNotNull(
                instance.provideMyStudyCircleModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
