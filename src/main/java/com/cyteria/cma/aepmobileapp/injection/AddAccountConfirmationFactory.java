/*
 * Supplies a ConfirmationPresenter that AppModule.addAccountConfirmationPresenter builds from an
 * EventBus taken from the injected provider. create is a static alternative to the constructor.
 * get() resolves the bus and hands off to the static provideAddAccountConfirmation, which makes
 * the module call and checks the result is not null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AddAccountConfirmationFactory implements Provider<ConfirmationPresenter> {
  private AppModule module;

  private Provider<EventBus> eventBusProvider;

  public AddAccountConfirmationFactory(AppModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static AddAccountConfirmationFactory create(
      AppModule module, Provider<EventBus> eventBusProvider) {
    return new AddAccountConfirmationFactory(module, eventBusProvider);
  }

  @Override
  public ConfirmationPresenter get() {
    // The bus provider is queried on every call and nothing is cached on this instance.
    return provideAddAccountConfirmation(module, eventBusProvider.get());
  }

  public static ConfirmationPresenter provideAddAccountConfirmation(
      AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.addAccountConfirmationPresenter(bus));
  }
}
