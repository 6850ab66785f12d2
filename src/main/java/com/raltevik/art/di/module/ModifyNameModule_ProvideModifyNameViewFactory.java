/*
 * Produces the ModifyNameContract.View binding. Every get() asks the module's
 * provideModifyNameView for the value and keeps nothing between calls.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.ModifyNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNameModule_ProvideModifyNameViewFactory
        implements Factory<ModifyNameContract.View> {
    private final ModifyNameModule module;

    public ModifyNameModule_ProvideModifyNameViewFactory(ModifyNameModule module) {
        this.module = module;
    }

    @Override
    public ModifyNameContract.View get() {
        return provideInstance(module);
    }

    /**
     * Gives the same value for callers that have the module but no factory instance.
     */
    public static ModifyNameContract.View provideInstance(ModifyNameModule module) {
        return proxyProvideModifyNameView(module);
    }

    public static ModifyNameModule_ProvideModifyNameViewFactory create(
            ModifyNameModule module) {
        return new ModifyNameModule_ProvideModifyNameViewFactory(module);
    }

    /**
     * Any null from the module is turned into a NullPointerException with the message below, so a
     * null view never reaches a caller.
     */
    public static ModifyNameContract.View proxyProvideModifyNameView(
            ModifyNameModule instance) {
        return Preconditions.checkNotNull(
                instance.provideModifyNameView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
