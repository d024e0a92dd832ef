/*
 * Supplies a ServiceFactory from AppModule.serviceHelper on every get(), with no dependency beyond
 * the module.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ServiceHelperFactory implements Provider {
  private final AppModule module;

  public ServiceHelperFactory(AppModule module) {
    this.module = module;
  }

  public static ServiceHelperFactory create(AppModule module) {
    return new ServiceHelperFactory(module);
  }

  /**
   * A null from serviceHelper becomes a NullPointerException before it can be returned.
   */
  public static ServiceFactory provideServiceHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.serviceHelper());
  }

  @Override
  public ServiceFactory get() {
    return provideServiceHelper(module);
  }
}
