/*
 * Static helpers that each write one supplied dependency into the matching @Inject field of a
 * CmaApplication, one method for each of its eight such fields. They assign the package-private
 * fields directly, so they compile only within this package. They do no checking: a null argument
 * is stored as null.
 */
package com.cyteria.cma.aepmobileapp.application;

import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;

import app.events.OpcoEventHandler;
import app.events.ServiceEventHandler;

import javax.inject.Provider;

public final class CmaApplicationMembersInjector {
    private Provider<SecurePreferences> cmaPreferencesProvider;
    private Provider<IAnalyticsService> analyticsServiceProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<OpcoEventHandler> opcoStateServiceProvider;
    private Provider<ServiceEventHandler> globalStateServiceProvider;
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
    private Provider<LogoutService> logoutServiceProvider;

    /**
     * cmaPreferences is the field onCreate asks for a stored "CXI_APP_KEY" before falling back to
     * the build config.
     */
    public static void injectCmaPreferences(
            CmaApplication instance, SecurePreferences cmaPreferences) {
        instance.cmaPreferences = cmaPreferences;
    }

    public static void injectAnalyticsService(
            CmaApplication instance, IAnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    /**
     * onCreate uses this wrapper's client id only when no stored key exists.
     */
    public static void injectBuildConfigWrapper(
            CmaApplication instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * onCreate passes the chosen Oracle app key to this object through setOracleAppKey.
     */
    public static void injectServiceContext(
            CmaApplication instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    /**
     * This method, the next one and injectLogoutService fill the three services that onCreate
     * calls open() on, in that same order.
     */
    public static void injectOpcoStateService(
            CmaApplication instance, OpcoEventHandler opcoStateService) {
        instance.opcoStateService = opcoStateService;
    }

    public static void injectGlobalStateService(
            CmaApplication instance, ServiceEventHandler globalStateService) {
        instance.globalStateService = globalStateService;
    }

    /**
     * onCreate calls initSdk(this) on this field before it reads any preference.
     */
    public static void injectZalbetiaDigitalWrapper(
            CmaApplication instance, FeedbackManager zalbetiaDigitalWrapper) {
        instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }

    public static void injectLogoutService(CmaApplication instance, LogoutService logoutService) {
        instance.logoutService = logoutService;
    }
}
