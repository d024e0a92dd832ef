/*
 * Hands out AlertsApi objects to the injector. The constructor or the static create stores an
 * AepApiModule plus six dependency providers without touching them. get then resolves each
 * provider once, in parameter order, and routes the values through provideAlertsApi. That method
 * calls the module's createAlertsApi and turns a null result into a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class AlertsApiProvider implements Provider<AlertsApi> {
    private final AepApiModule module;
    /**
     * Kept as providers rather than values, so each dependency is fetched only when an AlertsApi
     * is actually requested.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<SecurePreferences> cmaPreferencesProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public AlertsApiProvider(
            AepApiModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<SecurePreferences> cmaPreferencesProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.serviceContextProvider = serviceContextProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    /**
     * Forwards its six arguments positionally to createAlertsApi. The Preconditions check returns
     * the result as-is when non-null and throws a NullPointerException otherwise. Because it is
     * static, it can be used with already-resolved dependencies.
     */
    public static AlertsApi provideAlertsApi(
            AepApiModule instance,
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClient,
            RemoteConfigManager remoteConfigManager,
            ServiceContext serviceContext,
            SecurePreferences cmaPreferences,
            BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(
                instance.createAlertsApi(
                        retrofitBuilder,
                        okHttpClient,
                        remoteConfigManager,
                        serviceContext,
                        cmaPreferences,
                        buildConfigWrapper));
    }

    /**
     * Same effect as the constructor with identical argument order; nothing is validated at this
     * point.
     */
    public static AlertsApiProvider create(
            AepApiModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<SecurePreferences> cmaPreferencesProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new AlertsApiProvider(
                module,
                retrofitBuilderProvider,
                okHttpClientBuilderProvider,
                remoteConfigManagerProvider,
                serviceContextProvider,
                cmaPreferencesProvider,
                buildConfigWrapperProvider);
    }

    /**
     * No caching: a second get resolves every provider again and calls createAlertsApi again. An
     * exception from any provider aborts the call before the module is reached.
     */
    @Override
    public AlertsApi get() {
        return provideAlertsApi(
                module,
                retrofitBuilderProvider.get(),
                okHttpClientBuilderProvider.get(),
                remoteConfigManagerProvider.get(),
                serviceContextProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get());
    }
}
