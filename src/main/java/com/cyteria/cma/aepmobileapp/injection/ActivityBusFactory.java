/*
 * Supplies a WebMessagePresenter for injection by taking an EventBus from its provider on each
 * get(), passing it to the module's provideActivityManager method and rejecting a null result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.WebMessagePresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;


import dagger.internal.Preconditions;
public final class ActivityBusFactory implements Provider<WebMessagePresenter> {
  private AppModule module;
  private Provider<EventBus> busProvider;

  public ActivityBusFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  /**
   * Static, so a caller that already has the module and a bus can build the presenter without a
   * factory instance.
   */
  public static WebMessagePresenter provideActivityBus(AppModule module, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityManager(bus));
  }

  @Override
  public WebMessagePresenter get() {
    return provideActivityBus(module, busProvider.get());
  }
}
