package com.cyteria.cma.aepmobileapp.injection;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
/**
 * Returns a Retrofit.Builder from AepApiModule.createRetrofitBuilder. Each get() asks the module
 * again, and this class stores no builder.
 */
public final class RetrofitBuilderProvider implements Provider {
    private final AepApiModule module;

    public RetrofitBuilderProvider(AepApiModule appModule) {
        module = appModule;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(module);
    }

    public static RetrofitBuilderProvider create(AepApiModule appModule) {
        return new RetrofitBuilderProvider(appModule);
    }

    /**
     * Static so code holding only the module can call it directly.
     */
    public static Retrofit.Builder provideRetrofitBuilder(AepApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createRetrofitBuilder());
    }
}
