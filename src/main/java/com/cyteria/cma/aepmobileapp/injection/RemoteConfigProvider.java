/*
 * Hands out the FirebaseRemoteConfig returned by AppModule.firebaseRemoteConfig. It asks the
 * module again on every get, and checkNotNullFromProvides throws a NullPointerException if the
 * module returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class RemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
    private final AppModule module;

    public RemoteConfigProvider(AppModule module) {
        this.module = module;
    }

    public static RemoteConfigProvider create(AppModule module) {
        return new RemoteConfigProvider(module);
    }

    public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.firebaseRemoteConfig());
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideRemoteConfig(module);
    }
}
