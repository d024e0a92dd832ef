/*
 * Builds a UserApi through the AepApiModule from four dependencies, each kept as a provider: a
 * Retrofit builder, an OkHttp client builder, SecurePreferences and a BuildConfigWrapper. Unlike
 * the other API providers in this package, it takes no RemoteConfigManager or ServiceContext and
 * offers no static create method. get() resolves the four values and passes them to the static
 * provideUserApi, which calls createUserApi and null-checks the result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.network.user.UserApi;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
public final class UserApiProvider implements Provider {
    private AepApiModule module;
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private Provider<SecurePreferences> cmaPreferencesProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public UserApiProvider(final AepApiModule module,
                           final Provider<Retrofit.Builder> retrofitBuilderProvider,
                           final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
                           final Provider<SecurePreferences> cmaPreferencesProvider,
                           final Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    @Override
    public UserApi get() {
        // Dependencies are resolved in order on every call, and none is cached. The two builders
        // are mutable, so whether calls share them depends on their providers.
        return provideUserApi(
                module,
                retrofitBuilderProvider.get(),
                okHttpClientBuilderProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get()
                );
    }

    /**
     * Callers holding resolved dependencies can use this directly. A null from createUserApi
     * raises a NullPointerException.
     */
    public static UserApi provideUserApi(final AepApiModule appModule,
                                         final Retrofit.Builder retrofitBuilder,
                                         final OkHttpClient.Builder okHttpClientBuilder,
                                         final SecurePreferences cmaPreferences,
                                         final BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(appModule.createUserApi(
                retrofitBuilder,
                okHttpClientBuilder,
                cmaPreferences,
                buildConfigWrapper
        ));
    }
}
