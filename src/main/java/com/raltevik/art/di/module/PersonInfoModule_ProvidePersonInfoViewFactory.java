/*
 * Supplies a PersonInfoContract.View by forwarding to the held PersonInfoModule; get,
 * provideInstance and the proxy method form one chain that ends in a null check.
 */
package com.raltevik.art.di.module;

import com.raltevik.art.mvp.contract.PersonInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_ProvidePersonInfoViewFactory implements Factory<PersonInfoContract.View> {
  /**
   * Set once in the constructor and reused on every get.
   */
  private final PersonInfoModule module;

  public PersonInfoModule_ProvidePersonInfoViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonInfoContract.View get() {
    return provideInstance(module);
  }

  public static PersonInfoContract.View provideInstance(PersonInfoModule module) {
    return proxyProvidePersonInfoView(module);
  }

  public static PersonInfoModule_ProvidePersonInfoViewFactory create(PersonInfoModule module) {
    return new PersonInfoModule_ProvidePersonInfoViewFactory(module);
  }

  public static PersonInfoContract.View proxyProvidePersonInfoView(PersonInfoModule instance) {
    // Throws NullPointerException with this message if providePersonInfoView returns null, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(instance.providePersonInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
