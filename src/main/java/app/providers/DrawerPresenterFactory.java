/*
 * Supplies RemoteConfigManager instances built from seven injected dependencies. The factory holds
 * one javax.inject Provider per dependency. create only wraps the constructor, and newInstance
 * builds a manager from values that are already resolved. get resolves every provider once per
 * call and passes the results to newInstance. Each get call constructs a new RemoteConfigManager,
 * so a caller that needs one shared manager must keep the returned object.
 */
package app.providers;

import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the raw Provider type, so get can declare RemoteConfigManager as a covariant return
 * type.
 */
public final class DrawerPresenterFactory implements Provider {
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<IAnalyticsService> analyticsServiceProvider;
    private final Provider<SecurePreferences> cmaPreferencesProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    /**
     * Typed as FeedbackManager, and it fills the sixth argument of the RemoteConfigManager
     * constructor.
     */
    private final Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public DrawerPresenterFactory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
                                  Provider<IAnalyticsService> analyticsServiceProvider,
                                  Provider<SecurePreferences> cmaPreferencesProvider,
                                  Provider<BuildConfigWrapper> buildConfigWrapperProvider,
                                  Provider<ServiceContext> serviceContextProvider,
                                  Provider<FeedbackManager> zalbetiaDigitalWrapperProvider,
                                  Provider<EventBus> eventBusProvider)

    {
        super();
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
        this.serviceContextProvider = serviceContextProvider;
        this.zalbetiaDigitalWrapperProvider = zalbetiaDigitalWrapperProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static DrawerPresenterFactory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
                                                Provider<IAnalyticsService> analyticsServiceProvider,
                                                Provider<SecurePreferences> cmaPreferencesProvider,
                                                Provider<BuildConfigWrapper> buildConfigWrapperProvider,
                                                Provider<ServiceContext> serviceContextProvider,
                                                Provider<FeedbackManager> zalbetiaDigitalWrapperProvider,
                                                Provider<EventBus> eventBusProvider) {
        return new DrawerPresenterFactory(firebaseRemoteConfigProvider,
                analyticsServiceProvider,
                cmaPreferencesProvider,
                buildConfigWrapperProvider,
                serviceContextProvider,
                zalbetiaDigitalWrapperProvider,
                eventBusProvider);
    }

    /**
     * The argument order must match the RemoteConfigManager constructor: remote config, analytics,
     * preferences, build config, service context, feedback manager, then event bus.
     */
    public static RemoteConfigManager newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
                                                  IAnalyticsService analyticsService,
                                                  SecurePreferences cmaPreferences,
                                                  BuildConfigWrapper buildConfigWrapper,
                                                  ServiceContext serviceContext,
                                                  FeedbackManager zalbetiaDigitalWrapper,
                                                  EventBus eventBus) {
        return new RemoteConfigManager(firebaseRemoteConfig,
                analyticsService,
                cmaPreferences,
                buildConfigWrapper,
                serviceContext,
                zalbetiaDigitalWrapper,
                eventBus);
    }

    /**
     * Resolves the providers in declaration order, so any side effects of their get calls happen
     * in that order, and an exception from one provider stops the rest.
     */
    @Override
    public RemoteConfigManager get() {
        return newInstance(firebaseRemoteConfigProvider.get(),
                analyticsServiceProvider.get(),
                cmaPreferencesProvider.get(),
                buildConfigWrapperProvider.get(),
                serviceContextProvider.get(),
                zalbetiaDigitalWrapperProvider.get(),
                eventBusProvider.get());
    }
}
