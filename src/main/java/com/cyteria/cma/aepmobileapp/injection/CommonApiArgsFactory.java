/*
 * Supplies the CommonApiArgs that AppModule.commonApiArgs assembles from a ServiceContext and a
 * Base64Wrapper. Each get() pulls values from both providers, the service context first, and
 * passes them with the held module to the static provideCommonApiArgs, which enforces a non-null
 * result. The ServiceContext slot takes a Provider<ServiceContext>, the type ServiceContextFactory
 * implements, so an instance of that class can be plugged in here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class CommonApiArgsFactory implements Provider<CommonApiArgs> {
  private final AppModule module;

  private final Provider<ServiceContext> serviceContextProvider;

  /**
   * Read only through get(); the static provideCommonApiArgs takes an already resolved
   * Base64Wrapper instead.
   */
  private final Provider<Base64Wrapper> base64WrapperProvider;

  public CommonApiArgsFactory(
      AppModule module,
      Provider<ServiceContext> serviceContextProvider,
      Provider<Base64Wrapper> base64WrapperProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.base64WrapperProvider = base64WrapperProvider;
  }

  @Override
  public CommonApiArgs get() {
    return provideCommonApiArgs(module, serviceContextProvider.get(), base64WrapperProvider.get());
  }

  public static CommonApiArgsFactory create(
      AppModule module,
      Provider<ServiceContext> serviceContextProvider,
      Provider<Base64Wrapper> base64WrapperProvider) {
    return new CommonApiArgsFactory(module, serviceContextProvider, base64WrapperProvider);
  }

  public static CommonApiArgs provideCommonApiArgs(
      AppModule instance, ServiceContext serviceContext, Base64Wrapper base64Wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.commonApiArgs(serviceContext, base64Wrapper));
  }
}
