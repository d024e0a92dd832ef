/*
 * Produces AlertPhoneContactApi instances for the injector from an AepApiModule and six dependency
 * providers. Construction, directly or through the static create factory, only stores the module
 * and providers; nothing is resolved until get. Each get pulls one value from every provider, left
 * to right, and passes them with the module to provideAlertPhoneContactApi. That method calls
 * createAlertPhoneContactApi and rejects a null result with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class AlertPhoneContactApiProvider implements Provider<AlertPhoneContactApi> {
    private final AepApiModule module;
    /**
     * These are six dependency sources, each queried exactly once per get call. The field order
     * matches the argument order passed on to createAlertPhoneContactApi.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<SecurePreferences> cmaPreferencesProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public AlertPhoneContactApiProvider(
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
     * checkNotNullFromProvides passes a non-null value through unchanged and throws a
     * NullPointerException for null. A module method that returns null therefore fails here, not
     * later at the point of use. Being static, this can be called with concrete values without
     * going through the providers.
     */
    public static AlertPhoneContactApi provideAlertPhoneContactApi(
            AepApiModule instance,
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClient,
            RemoteConfigManager remoteConfigManager,
            ServiceContext serviceContext,
            SecurePreferences cmaPreferences,
            BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(
                instance.createAlertPhoneContactApi(
                        retrofitBuilder,
                        okHttpClient,
                        remoteConfigManager,
                        serviceContext,
                        cmaPreferences,
                        buildConfigWrapper));
    }

    /**
     * Equivalent to the constructor, taking the same seven arguments in the same order; it adds no
     * checks of its own, so null providers are only noticed when get runs.
     */
    public static AlertPhoneContactApiProvider create(
            AepApiModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<SecurePreferences> cmaPreferencesProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new AlertPhoneContactApiProvider(
                module,
                retrofitBuilderProvider,
                okHttpClientBuilderProvider,
                remoteConfigManagerProvider,
                serviceContextProvider,
                cmaPreferencesProvider,
                buildConfigWrapperProvider);
    }

    /**
     * Each call resolves all six providers anew and invokes the module again; no instance is kept
     * between calls. If a provider throws, the later providers in the argument list are never
     * asked and the module is not called.
     */
    @Override
    public AlertPhoneContactApi get() {
        return provideAlertPhoneContactApi(
                module,
                retrofitBuilderProvider.get(),
                okHttpClientBuilderProvider.get(),
                remoteConfigManagerProvider.get(),
                serviceContextProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get());
    }
}
