/*
 * Supplies a NetworkErrorView.NetworkErrorViewFactory taken from the AppModule's
 * networkViewFactory method. get() goes through the static provideNetworkErrorHandler, which fails
 * with a NullPointerException if the module returns null. create is a static alternative to the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NetworkErrorHandlerProvider implements Provider {
    private final AppModule module;

    public NetworkErrorHandlerProvider(AppModule appModule) {
        module = appModule;
    }

    @Override
    public NetworkErrorView.NetworkErrorViewFactory get() {
        return provideNetworkErrorHandler(module);
    }

    public static NetworkErrorHandlerProvider create(AppModule appModule) {
        return new NetworkErrorHandlerProvider(appModule);
    }

    public static NetworkErrorView.NetworkErrorViewFactory provideNetworkErrorHandler(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.networkViewFactory());
    }
}
