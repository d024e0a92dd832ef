/*
 * Provider that builds CommonApiArgs for dependency injection. Its three providers are stored at
 * construction. Each get() asks every provider for its current value and passes them, in
 * constructor order, to newInstance. newInstance makes a new CommonApiArgs every time, so this
 * factory never shares an instance between callers.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding it as a Provider sees get() return Object.
 * Only a reference typed as this class gets CommonApiArgs back.
 */
public final class CommonApiArgs_Factory implements Provider {

    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<Base64Wrapper> base64WrapperProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public CommonApiArgs_Factory(Provider<ServiceContext> serviceContextProvider,
                                 Provider<Base64Wrapper> base64WrapperProvider,
                                 Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.serviceContextProvider = serviceContextProvider;
        this.base64WrapperProvider = base64WrapperProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    public static CommonApiArgs_Factory create(Provider<ServiceContext> serviceContextProvider,
                                               Provider<Base64Wrapper> base64WrapperProvider,
                                               Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new CommonApiArgs_Factory(serviceContextProvider, base64WrapperProvider, buildConfigWrapperProvider);
    }

    public static CommonApiArgs newInstance(ServiceContext serviceContext, Base64Wrapper base64Wrapper, BuildConfigWrapper buildConfigWrapper) {
        return new CommonApiArgs(serviceContext, base64Wrapper, buildConfigWrapper);
    }

    @Override
    public CommonApiArgs get() {
        return newInstance(serviceContextProvider.get(), base64WrapperProvider.get(), buildConfigWrapperProvider.get());
    }
}
