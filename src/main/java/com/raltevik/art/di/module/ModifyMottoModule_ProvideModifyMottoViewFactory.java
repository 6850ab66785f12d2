/*
 * Produces the ModifyMottoContract.View binding by calling the module's provideModifyMottoView on
 * each get(). The module is the only input, and nothing is cached here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyMottoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyMottoModule_ProvideModifyMottoViewFactory
        implements Factory<ModifyMottoContract.View> {
    private final ModifyMottoModule module;

    public ModifyMottoModule_ProvideModifyMottoViewFactory(ModifyMottoModule module) {
        this.module = module;
    }

    @Override
    public ModifyMottoContract.View get() {
        return provideInstance(module);
    }

    /**
     * Takes the module directly, so the value can be obtained without building a factory instance.
     */
    public static ModifyMottoContract.View provideInstance(ModifyMottoModule module) {
        return proxyProvideModifyMottoView(module);
    }

    public static ModifyMottoModule_ProvideModifyMottoViewFactory create(
            ModifyMottoModule module) {
        return new ModifyMottoModule_ProvideModifyMottoViewFactory(module);
    }

    /**
     * A null return from the module becomes a NullPointerException with the message below rather
     * than a null binding.
     */
    public static ModifyMottoContract.View proxyProvideModifyMottoView(
            ModifyMottoModule instance) {
        return Preconditions.checkNotNull(
                instance.provideModifyMottoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
