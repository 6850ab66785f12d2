/*
 * Supplies the ModifyMottoContract.Model binding. Each get() takes a ModifyMottoModel from
 * modelProvider, hands it to the module's provideModifyMottoModel, and returns the result only
 * after checking it is not null. create() and the constructor build a factory instance, and the
 * static methods let a caller holding a module and provider get the same value without one.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyMottoContract;
import com.raltevik.art.mvp.model.ModifyMottoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyMottoModule_ProvideModifyMottoModelFactory
        implements Factory<ModifyMottoContract.Model> {
    private final ModifyMottoModule module;

    /**
     * Asked for a model on every get(); this class keeps no result between calls.
     */
    private final Provider<ModifyMottoModel> modelProvider;

    public ModifyMottoModule_ProvideModifyMottoModelFactory(
            ModifyMottoModule module, Provider<ModifyMottoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModifyMottoContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ModifyMottoContract.Model provideInstance(
            ModifyMottoModule module, Provider<ModifyMottoModel> modelProvider) {
        return proxyProvideModifyMottoModel(module, modelProvider.get());
    }

    public static ModifyMottoModule_ProvideModifyMottoModelFactory create(
            ModifyMottoModule module, Provider<ModifyMottoModel> modelProvider) {
        return new ModifyMottoModule_ProvideModifyMottoModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, so a caller
     * never receives null here.
     */
    public static ModifyMottoContract.Model proxyProvideModifyMottoModel(
            ModifyMottoModule instance, ModifyMottoModel model) {
        return Preconditions.checkNotNull(
                instance.provideModifyMottoModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
