/*
 * Builds an AddressVerificationApi on demand for the injector. Each get call pulls one value from
 * each of four dependency providers, left to right, and hands them with the stored AepApiModule to
 * the static provideAddressVerificationApi. That method forwards them to the module's
 * createAddressVerificationApi and turns a null result into a NullPointerException. The static
 * method can also be called directly by code that already holds the four dependencies.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class AddressVerificationApiProvider implements Provider<AddressVerificationApi> {
    /**
     * The dependency sources are read lazily: nothing is fetched from them until get runs, and
     * each is asked once per call.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private Provider<SecurePreferences> cmaPreferencesProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private AepApiModule module;

    public AddressVerificationApiProvider() {
    }

    public AddressVerificationApiProvider(
            AepApiModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
            Provider<SecurePreferences> cmaPreferencesProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    /**
     * Pure delegation: the four inputs reach createAddressVerificationApi in the order received.
     * Preconditions.checkNotNullFromProvides returns the value unchanged unless it is null.
     */
    public static AddressVerificationApi provideAddressVerificationApi(
            AepApiModule instance,
            Retrofit.Builder retrofitBuilder,
            OkHttpClient.Builder okHttpClient,
            SecurePreferences cmaPreferences,
            BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(
                instance.createAddressVerificationApi(
                        retrofitBuilder, okHttpClient, cmaPreferences, buildConfigWrapper));
    }

    /**
     * Nothing is cached, so every call asks the module again. Whether callers share one instance
     * depends on the module and on any scoping around this provider.
     */
    @Override
    public AddressVerificationApi get() {
        return provideAddressVerificationApi(
                module,
                retrofitBuilderProvider.get(),
                okHttpClientBuilderProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get());
    }
}
