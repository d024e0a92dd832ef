/*
 * Supplies a DisconnectionChecker that AppModule.disconnectionChecker builds from a
 * ServiceContext. get() resolves the ServiceContext provider on each call and passes the value to
 * the static provideMyAccount for the module call and the non-null check. The provider slot has
 * the type ServiceContextFactory implements, so an instance of that class fits here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MyAccountFactory implements Provider<DisconnectionChecker> {
  private final AppModule module;

  private final Provider<ServiceContext> serviceContextProvider;

  public MyAccountFactory(AppModule module, Provider<ServiceContext> serviceContextProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
  }

  @Override
  public DisconnectionChecker get() {
    return provideMyAccount(module, serviceContextProvider.get());
  }

  public static MyAccountFactory create(
      AppModule module, Provider<ServiceContext> serviceContextProvider) {
    return new MyAccountFactory(module, serviceContextProvider);
  }

  public static DisconnectionChecker provideMyAccount(
      AppModule instance, ServiceContext serviceContext) {
    // A null from the module ends in a NullPointerException here rather than later, where the
    // checker is used.
    return Preconditions.checkNotNullFromProvides(instance.disconnectionChecker(serviceContext));
  }
}
