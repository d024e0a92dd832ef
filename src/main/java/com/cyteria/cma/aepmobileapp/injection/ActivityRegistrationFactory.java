/*
 * Supplies the StateAccessor for RegistrationFlowState by calling
 * AppModule.provideLoadingRegistrationHelper on each get(), with no other dependencies.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ActivityRegistrationFactory implements Provider {
  private final AppModule module;

  public ActivityRegistrationFactory(AppModule module) {
    this.module = module;
  }

  public static ActivityRegistrationFactory create(AppModule module) {
    return new ActivityRegistrationFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException via checkNotNullFromProvides, so
   * callers receive a non-null accessor.
   */
  public static StateAccessor<RegistrationFlowState> provideActivityRegistration(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoadingRegistrationHelper());
  }

  @Override
  public StateAccessor<RegistrationFlowState> get() {
    return provideActivityRegistration(module);
  }
}
