/*
 * Supplies a RegistrationPresenter by pulling an EventBus from its provider on each get() and
 * passing it to the module's registrationPresenter method. Dagger's check rejects a null result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;


import dagger.internal.Preconditions;
public final class RegistrationFactory implements Provider<RegistrationPresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public RegistrationFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Static, so a caller that already has a resolved bus can build the presenter without a factory
   * instance.
   */
  public static RegistrationPresenter provideRegistration(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.registrationPresenter(bus));
  }

  @Override
  public RegistrationPresenter get() {
    return provideRegistration(module, busProvider.get());
  }
}
