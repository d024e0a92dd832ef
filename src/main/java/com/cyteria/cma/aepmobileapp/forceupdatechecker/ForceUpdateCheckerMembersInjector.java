package com.cyteria.cma.aepmobileapp.forceupdatechecker;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

import app.providers.RemoteConfigManager;

/**
 * Static setters that write the two injected fields of ForceUpdateChecker directly; they depend on
 * those fields being package-private and on this class sharing their package.
 */
public final class ForceUpdateCheckerMembersInjector {
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public static void injectBuildConfigWrapper(ForceUpdateChecker instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectRemoteConfigManager(ForceUpdateChecker instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
