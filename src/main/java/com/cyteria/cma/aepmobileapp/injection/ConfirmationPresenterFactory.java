/*
 * Supplies a ConfirmationPresenter by resolving an EventBus from the held provider and passing it
 * to the module's confirmationPresenter method; each get call repeats both steps and keeps no
 * presenter between calls.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class ConfirmationPresenterFactory implements Provider<ConfirmationPresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public ConfirmationPresenterFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Builds the presenter through provideConfirmationManager with the given bus. The module's
   * result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConfirmationPresenter proxyConfirmationPresenter(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.confirmationPresenter(bus));
  }

  @Override
  public ConfirmationPresenter get() {
    // The bus is fetched before the module call, so a bus provider that throws stops get before
    // the module is reached.
    return proxyConfirmationPresenter(module, busProvider.get());
  }
}
