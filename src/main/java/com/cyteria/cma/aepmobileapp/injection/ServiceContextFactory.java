/*
 * Supplies the ServiceContext that AppModule.provideServiceManager builds from a
 * BuildConfigWrapper. get() resolves the wrapper provider and passes the result to the static
 * provideServiceContext, which throws NullPointerException if the module returns null. Several
 * sibling factories take a Provider<ServiceContext>, so an instance of this class fits those
 * slots.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ServiceContextFactory implements Provider<ServiceContext> {
  private final AppModule module;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public ServiceContextFactory(
      AppModule module, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public ServiceContext get() {
    return provideServiceContext(module, buildConfigWrapperProvider.get());
  }

  public static ServiceContextFactory create(
      AppModule module, Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new ServiceContextFactory(module, buildConfigWrapperProvider);
  }

  public static ServiceContext provideServiceContext(
      AppModule instance, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager(buildConfigWrapper));
  }
}
