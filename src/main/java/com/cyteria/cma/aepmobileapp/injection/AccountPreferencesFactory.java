/*
 * Supplies an AccountPreferencesPresenter. Each get() call resolves a Context and an EventBus from
 * their providers and passes both, with the held AppModule, to
 * AppModule.accountPreferencesPresenter. The static provideAccountPreferences does the module call
 * and the null check, so it can also be called directly with ready arguments.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AccountPreferencesFactory implements Provider<AccountPreferencesPresenter> {
  private AppModule module;

  private Provider<Context> contextProvider;

  private Provider<EventBus> busProvider;

  public AccountPreferencesFactory(
      AppModule module, Provider<Context> contextProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AccountPreferencesPresenter get() {
    return provideAccountPreferences(module, contextProvider.get(), busProvider.get());
  }

  public static AccountPreferencesPresenter provideAccountPreferences(
      AppModule instance, Context context, EventBus bus) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.accountPreferencesPresenter(context, bus));
  }
}
