/*
 * Supplies a SectionVisibilityToggler from the ServiceContext and an Opco via
 * AppModule.sectionVisibilityToggler, resolving both providers on each get().
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.profile.SectionVisibilityToggler;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ProfileSettingsFactory implements Provider {
  private AppModule module;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  /**
   * Leaves the module and both providers null; get() needs the three-argument constructor, or it
   * throws a NullPointerException when it calls serviceContextProvider.
   */
  public ProfileSettingsFactory() {
  }

  public ProfileSettingsFactory(AppModule module, Provider<ServiceContext> serviceContextProvider,
      Provider<Opco> opcoProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.opcoProvider = opcoProvider;
  }

  public static SectionVisibilityToggler provideProfileSettings(AppModule module,
      ServiceContext serviceContext, Opco opco) {
    // A null toggler from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.sectionVisibilityToggler(serviceContext, opco));
  }

  @Override
  public SectionVisibilityToggler get() {
    return provideProfileSettings(module, serviceContextProvider.get(), opcoProvider.get());
  }
}
