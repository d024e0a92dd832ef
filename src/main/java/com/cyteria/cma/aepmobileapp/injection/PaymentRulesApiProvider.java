/*
 * Builds a PaymentRulesApi through the AepApiModule from six inputs: a Retrofit builder, an OkHttp
 * client builder, a RemoteConfigManager, a ServiceContext, SecurePreferences and a
 * BuildConfigWrapper. Each input is stored as a provider and resolved only when get() runs. get()
 * then hands them, with the module, to the static providePaymentRulesApi, which calls
 * createPaymentRulesApi and null-checks the result. create is a static wrapper around the
 * constructor with the same parameters.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class PaymentRulesApiProvider implements Provider {
    private final AepApiModule module;
    /**
     * Retrofit.Builder and OkHttpClient.Builder are mutable objects, so whether each get()
     * receives a fresh builder or a shared one depends entirely on these two providers.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<SecurePreferences> cmaPreferencesProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public PaymentRulesApiProvider(final AepApiModule module, final Provider<Retrofit.Builder> retrofitBuilderProvider, final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, final Provider<RemoteConfigManager> remoteConfigManagerProvider, final Provider<ServiceContext> serviceContextProvider, final Provider<SecurePreferences> cmaPreferencesProvider, final Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.serviceContextProvider = serviceContextProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    @Override
    public PaymentRulesApi get() {
        // Dependencies are resolved left to right, in constructor order, on every call, and none
        // is cached here. Two calls can therefore yield two separately built APIs if the module
        // creates a new one each time.
        return providePaymentRulesApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), serviceContextProvider.get(), cmaPreferencesProvider.get(), buildConfigWrapperProvider.get());
    }

    /**
     * Returns a new provider on each call and adds no checks on its arguments.
     */
    public static PaymentRulesApiProvider create(final AepApiModule module, final Provider<Retrofit.Builder> retrofitBuilderProvider, final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, final Provider<RemoteConfigManager> remoteConfigManagerProvider, final Provider<ServiceContext> serviceContextProvider, final Provider<SecurePreferences> cmaPreferencesProvider, final Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new PaymentRulesApiProvider(module, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, serviceContextProvider, cmaPreferencesProvider, buildConfigWrapperProvider);
    }

    /**
     * Code that already holds the resolved dependencies can call this directly. A null from
     * createPaymentRulesApi becomes a NullPointerException instead of being injected.
     */
    public static PaymentRulesApi providePaymentRulesApi(final AepApiModule instance, final Retrofit.Builder retrofitBuilder, final OkHttpClient.Builder okHttpClientBuilder, final RemoteConfigManager remoteConfigManager, final ServiceContext serviceContext, final SecurePreferences cmaPreferences, final BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(instance.createPaymentRulesApi(retrofitBuilder, okHttpClientBuilder, remoteConfigManager, serviceContext, cmaPreferences, buildConfigWrapper));
    }
}
