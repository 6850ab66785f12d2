/*
 * Provides ModifySexContract.View by calling the module's provideModifySexView on each get(), with
 * nothing cached between calls.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifySexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySexModule_ProvideModifySexViewFactory
        implements Factory<ModifySexContract.View> {
    private final ModifySexModule module;

    public ModifySexModule_ProvideModifySexViewFactory(ModifySexModule module) {
        this.module = module;
    }

    @Override
    public ModifySexContract.View get() {
        return provideInstance(module);
    }

    /**
     * Gives the same result as get() to a caller that holds the module but no factory.
     */
    public static ModifySexContract.View provideInstance(ModifySexModule module) {
        return proxyProvideModifySexView(module);
    }

    public static ModifySexModule_ProvideModifySexViewFactory create(
            ModifySexModule module) {
        return new ModifySexModule_ProvideModifySexViewFactory(module);
    }

    /**
     * Converts a null return into a NullPointerException with the message below, so callers never
     * see null.
     */
    public static ModifySexContract.View proxyProvideModifySexView(
            ModifySexModule instance) {
        return Preconditions.checkNotNull(
                instance.provideModifySexView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
