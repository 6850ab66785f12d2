/*
 * Resolves ModifyNameContract.Model through the module. A ModifyNameModel is taken from
 * modelProvider, passed to provideModifyNameModel, and checked for null before get() hands it
 * back. The static helpers follow the same path for callers that hold a module and provider but no
 * factory object.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyNameContract;
import com.raltevik.art.mvp.model.ModifyNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyNameModule_ProvideModifyNameModelFactory
        implements Factory<ModifyNameContract.Model> {
    private final ModifyNameModule module;

    /**
     * Queried on every get() call, and no model is stored between calls.
     */
    private final Provider<ModifyNameModel> modelProvider;

    public ModifyNameModule_ProvideModifyNameModelFactory(
            ModifyNameModule module, Provider<ModifyNameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ModifyNameContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static ModifyNameContract.Model provideInstance(
            ModifyNameModule module, Provider<ModifyNameModel> modelProvider) {
        return proxyProvideModifyNameModel(module, modelProvider.get());
    }

    public static ModifyNameModule_ProvideModifyNameModelFactory create(
            ModifyNameModule module, Provider<ModifyNameModel> modelProvider) {
        return new ModifyNameModule_ProvideModifyNameModelFactory(module, modelProvider);
    }

    /**
     * Fails with NullPointerException and the message below if provideModifyNameModel returns
     * null.
     */
    public static ModifyNameContract.Model proxyProvideModifyNameModel(
            ModifyNameModule instance, ModifyNameModel model) {
        return Preconditions.checkNotNull(
                instance.provideModifyNameModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
