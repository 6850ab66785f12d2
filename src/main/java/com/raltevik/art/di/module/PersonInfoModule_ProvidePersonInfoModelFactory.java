/*
 * Resolves PersonInfoContract.Model through the module. A PersonInfoModel is taken from
 * modelProvider, passed to providePersonInfoModel, and checked for null before get() returns it.
 * create() builds a factory, and the static methods run the same steps from a module and provider.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.PersonInfoContract;
import com.raltevik.art.mvp.model.PersonInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoModule_ProvidePersonInfoModelFactory
        implements Factory<PersonInfoContract.Model> {
    private final PersonInfoModule module;

    /**
     * Asked for a model on every get(); nothing is cached in this class.
     */
    private final Provider<PersonInfoModel> modelProvider;

    public PersonInfoModule_ProvidePersonInfoModelFactory(
            PersonInfoModule module, Provider<PersonInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PersonInfoContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PersonInfoContract.Model provideInstance(
            PersonInfoModule module, Provider<PersonInfoModel> modelProvider) {
        // The provider is resolved first, so a failure inside it surfaces before
        // providePersonInfoModel runs.
        return proxyProvidePersonInfoModel(module, modelProvider.get());
    }

    public static PersonInfoModule_ProvidePersonInfoModelFactory create(
            PersonInfoModule module, Provider<PersonInfoModel> modelProvider) {
        return new PersonInfoModule_ProvidePersonInfoModelFactory(module, modelProvider);
    }

    /**
     * Fails with NullPointerException and the message below if providePersonInfoModel returns
     * null.
     */
    public static PersonInfoContract.Model proxyProvidePersonInfoModel(
            PersonInfoModule instance, PersonInfoModel model) {
        return Preconditions.checkNotNull(
                instance.providePersonInfoModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
