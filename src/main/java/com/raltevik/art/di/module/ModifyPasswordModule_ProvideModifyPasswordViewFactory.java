/*
 * Yields the ModifyPasswordContract.View binding by calling the module's provideModifyPasswordView
 * whenever get() runs. The module is the only input, and no value is kept here.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPasswordModule_ProvideModifyPasswordViewFactory
        implements Factory<ModifyPasswordContract.View> {
    private final ModifyPasswordModule module;

    public ModifyPasswordModule_ProvideModifyPasswordViewFactory(ModifyPasswordModule module) {
        this.module = module;
    }

    @Override
    public ModifyPasswordContract.View get() {
        return provideInstance(module);
    }

    /**
     * Lets a caller holding only the module reach the value without creating a factory.
     */
    public static ModifyPasswordContract.View provideInstance(ModifyPasswordModule module) {
        return proxyProvideModifyPasswordView(module);
    }

    public static ModifyPasswordModule_ProvideModifyPasswordViewFactory create(
            ModifyPasswordModule module) {
        return new ModifyPasswordModule_ProvideModifyPasswordViewFactory(module);
    }

    /**
     * A null from the module raises NullPointerException with the message below instead of being
     * returned.
     */
    public static ModifyPasswordContract.View proxyProvideModifyPasswordView(
            ModifyPasswordModule instance) {
        return Preconditions.checkNotNull(
                instance.provideModifyPasswordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
