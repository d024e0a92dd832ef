/*
 * Prepares a Retrofit builder with an OkHttp client, an RxJava call adapter and a Gson converter.
 * make() picks the client by build type. Release builds get a TLS-only client; debug builds get
 * one that also allows cleartext, logs full request and response bodies and bypasses any proxy.
 * Both clients share the same timeouts and the caller's retry flag. The base URL is left for the
 * caller to set before build().
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class EndpointBuilderFactory {
    /**
     * Seconds, applied separately to connect, read and write, so one request may wait up to that
     * long in each phase.
     */
    static final int EP_TIMEOUT = 32;
    /**
     * Static and reassigned on every make() call, so it holds the build type seen by the most
     * recent call across all instances.
     */
    static boolean RELEASABLE = false;
    private final BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * Sets the specific arguments for a non-debug build.
     *
     * @return the client used for release builds.
     */
    @NonNull
    private OkHttpClient getReleaseClient(boolean shouldRetryOnConnectionFailure) {
        return new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS))
                .retryOnConnectionFailure(shouldRetryOnConnectionFailure)
                .connectTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }
    /**
     * Sets specific arguments for non-release (debug) builds, with body logging and cleartext allowed.
     *
     * @return the client used for debug builds.
     */
    @NonNull
    private OkHttpClient getReportingClient(boolean shouldRetryOnConnectionFailure) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(shouldRetryOnConnectionFailure)
                .connectTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    public Retrofit.Builder make(@NonNull RetrofitBuilderFactory retrofitBuilderFactory,
                                 boolean shouldRetryOnConnectionFailure) {
        // For example, a debug build sets RELEASABLE to false, so the reporting client is chosen.
        RELEASABLE = !buildConfigWrapper.isDebugBuild();
        return retrofitBuilderFactory.make()
                .client(RELEASABLE ? getReleaseClient(shouldRetryOnConnectionFailure) : getReportingClient(shouldRetryOnConnectionFailure))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }
}
