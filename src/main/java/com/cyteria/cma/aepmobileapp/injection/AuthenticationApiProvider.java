/*
 * Supplies AuthenticationApi instances to the injector. An AepApiModule and six dependency
 * providers are captured at construction, either directly or via the static create. Each get
 * resolves the providers left to right and passes the values with the module to
 * provideAuthenticationApi. That method delegates to createAuthenticationApi and rejects a null
 * return with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class AuthenticationApiProvider implements Provider<AuthenticationApi> {
    private final AepApiModule module;
    /**
     * Each provider here is asked for its value once per get call and not before. The field order
     * mirrors the order of arguments handed to createAuthenticationApi.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<SecurePreferences> cmaPreferencesProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public AuthenticationApiProvider(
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
     * Static entry point that needs no provider objects. Its arguments go to
     * createAuthenticationApi in the same order, and a non-null result comes back unchanged. A
     * null result makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static AuthenticationApi provideAuthenticationApi(
            AepApiModule instance,
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClient,
            RemoteConfigManager remoteConfigManager,
            ServiceContext serviceContext,
            SecurePreferences cmaPreferences,
            BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(
                instance.createAuthenticationApi(
                        retrofitBuilder,
                        okHttpClient,
                        remoteConfigManager,
                        serviceContext,
                        cmaPreferences,
                        buildConfigWrapper));
    }

    /**
     * Builds the provider exactly as the constructor does, with the same seven arguments and no
     * extra validation.
     */
    public static AuthenticationApiProvider create(
            AepApiModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<SecurePreferences> cmaPreferencesProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new AuthenticationApiProvider(
                module,
                retrofitBuilderProvider,
                okHttpClientBuilderProvider,
                remoteConfigManagerProvider,
                serviceContextProvider,
                cmaPreferencesProvider,
                buildConfigWrapperProvider);
    }

    /**
     * Every call resolves all six providers again and invokes the module again, so this class
     * holds no instance between calls. A throwing provider stops evaluation before the remaining
     * ones are asked.
     */
    @Override
    public AuthenticationApi get() {
        return provideAuthenticationApi(
                module,
                retrofitBuilderProvider.get(),
                okHttpClientBuilderProvider.get(),
                remoteConfigManagerProvider.get(),
                serviceContextProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get());
    }
}
