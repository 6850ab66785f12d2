/*
 * Builds the ModifyPasswordContract.Model binding in two steps. get() first obtains a
 * ModifyPasswordModel from modelProvider, then passes it to the module's
 * provideModifyPasswordModel and returns that result once it is known to be non-null. create()
 * wraps a module and provider in a factory, and the static methods run the same steps without one.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyPasswordContract;
import com.raltevik.art.mvp.model.ModifyPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPasswordModule_ProvideModifyPasswordModelFactory
        implements Factory<ModifyPasswordContract.Model> {
    private final ModifyPasswordModule module;

    /**
     * Asked for a model on each get(); this class stores no result.
     */
    private final Provider<ModifyPasswordModel> modelProvider;

    public ModifyPasswordModule_ProvideModifyPasswordModelFactory(
            ModifyPasswordModule module, Provider<ModifyPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModifyPasswordContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ModifyPasswordContract.Model provideInstance(
            ModifyPasswordModule module, Provider<ModifyPasswordModel> modelProvider) {
        return proxyProvideModifyPasswordModel(module, modelProvider.get());
    }

    public static ModifyPasswordModule_ProvideModifyPasswordModelFactory create(
            ModifyPasswordModule module, Provider<ModifyPasswordModel> modelProvider) {
        return new ModifyPasswordModule_ProvideModifyPasswordModelFactory(module, modelProvider);
    }

    /**
     * provideModifyPasswordModel must not return null; if it does, a NullPointerException with the
     * message below is thrown.
     */
    public static ModifyPasswordContract.Model proxyProvideModifyPasswordModel(
            ModifyPasswordModule instance, ModifyPasswordModel model) {
        return Preconditions.checkNotNull(
                instance.provideModifyPasswordModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
