/*
 * Resolves ModifySexContract.Model. get() fetches a ModifySexModel from modelProvider, gives it to
 * the module's provideModifySexModel, and returns the result after a null check. The static
 * provideInstance and proxy methods follow that path without needing a factory object.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifySexContract;
import com.raltevik.art.mvp.model.ModifySexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifySexModule_ProvideModifySexModelFactory
        implements Factory<ModifySexContract.Model> {
    private final ModifySexModule module;

    /**
     * Consulted afresh on each get(); no model is cached in this class.
     */
    private final Provider<ModifySexModel> modelProvider;

    public ModifySexModule_ProvideModifySexModelFactory(
            ModifySexModule module, Provider<ModifySexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModifySexContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * The provider is resolved first, so any failure inside it surfaces before
     * provideModifySexModel runs.
     */
    public static ModifySexContract.Model provideInstance(
            ModifySexModule module, Provider<ModifySexModel> modelProvider) {
        return proxyProvideModifySexModel(module, modelProvider.get());
    }

    public static ModifySexModule_ProvideModifySexModelFactory create(
            ModifySexModule module, Provider<ModifySexModel> modelProvider) {
        return new ModifySexModule_ProvideModifySexModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with the message below when provideModifySexModel returns null.
     */
    public static ModifySexContract.Model proxyProvideModifySexModel(
            ModifySexModule instance, ModifySexModel model) {
        return Preconditions.checkNotNull(
                instance.provideModifySexModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
