/*
 * Supplies a BiometricLoginConfigurationPresenter from AppModule.biometricManager, which needs an
 * EventBus, a ServiceContext and an IntentFactory. The three inputs are held as providers and are
 * only resolved inside get. If one of those lookups throws, the module is never called. The create
 * method is a plain static wrapper around the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class BiometricAuthProvider implements Provider<BiometricLoginConfigurationPresenter> {
  /**
   * The four fields are set only by the constructor, and nothing in this class changes them later.
   */
  private AppModule module;
  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<IntentFactory> intentFactoryProvider;

  public BiometricAuthProvider(AppModule module, Provider<EventBus> busProvider, Provider<ServiceContext> serviceContextProvider, Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static BiometricAuthProvider create(AppModule module, Provider<EventBus> busProvider, Provider<ServiceContext> serviceContextProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new BiometricAuthProvider(module, busProvider, serviceContextProvider, intentFactoryProvider);
  }

  @Override
  public BiometricLoginConfigurationPresenter get() {
    // Java evaluates the arguments left to right, so the bus, then the service context, then the
    // intent factory are fetched before the static method runs.
    return provideBiometricAuth(module, busProvider.get(), serviceContextProvider.get(), intentFactoryProvider.get());
  }

  public static BiometricLoginConfigurationPresenter provideBiometricAuth(AppModule module, EventBus bus, ServiceContext serviceContext, IntentFactory intentFactory) {
    // A null from biometricManager raises NullPointerException here instead of reaching the
    // presenter's user.
    return Preconditions.checkNotNullFromProvides(module.biometricManager(bus, serviceContext, intentFactory));
  }
}
