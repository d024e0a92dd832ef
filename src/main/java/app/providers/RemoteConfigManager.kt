/*
 * Wraps Firebase Remote Config as a singleton. At construction it applies fetch settings and
 * in-app defaults, then registers itself for real-time updates. Getters read single keys; in debug
 * builds the login and usage-data flags can be overridden by secure preferences, with the remote
 * value passed as the default. Real-time updates drive side effects. A zalbetia change activates
 * config and may stop the feedback SDK. A login or usage-data change activates config and posts a
 * logout or navigate-to-login event on the injected bus. fetchAndActivate is the explicit fetch
 * path, and failures there are logged to analytics.
 */
package app.providers

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.application.ServicesDelegate
import com.cyteria.cma.aepmobileapp.bus.analytics.FirebaseRemoteConfigFailureEvent
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.maintenance.MaintenanceWindow
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class RemoteConfigManager @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val analyticsService: IAnalyticsService,
    private val cmaPreferences: SecurePreferences,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val serviceContext: ServiceContext,
    private val zalbetiaDigitalWrapper: FeedbackManager,
    private val eventBus: EventBus
) : ConfigUpdateListener {

    /**
     * This matches each half of the maintenance config value, for example "2024-03-09T02:00:00".
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    
    init {
        // These calls are asynchronous and not awaited. Settings and defaults are requested before
        // the update listener is added.
        firebaseRemoteConfig.setConfigSettingsAsync(createConfigSettings())
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.addOnConfigUpdateListener(this)
    }

    private fun logFetchFailure(exception: Exception) {
        analyticsService.logEvent(FirebaseRemoteConfigFailureEvent())
    }

    /** When Zalbetia was just turned off, shut down an initialized SDK (firebaseRemoteConfig.activate() listener). */
    private fun applyZalbetiaUpdate(task: Task<Boolean?>) {
        // This runs after activate completes, so the flag read here is the newly activated value.
        // The SDK is stopped only if it had initialized and the flag is now false.
        if (FeedbackManager.sdkDidInitialize && !isZalbetiaEnabled) {
            zalbetiaDigitalWrapper.stopSdk()
        }
    }

    /**
     * After a remote config activation from [onUpdate], broadcasts auth-routing updates:
     * publishes [ServicesDelegate.OktaLoginChangedEvent] when the Okta flag key changed, then
     * emits [LogoutEvent] if a session exists or [NavigateToLoginEvent] otherwise.
     */
    private fun handleLoginConfigUpdate(configUpdate: ConfigUpdate, task: Task<Boolean?>) {
        if (configUpdate.updatedKeys.contains("okta_login")) {
            eventBus.post(ServicesDelegate.OktaLoginChangedEvent())
        }

        // The navigation target follows the flag after activation. In debug builds a stored
        // preference takes precedence.
        val logoutNavigation = if (isOktaLoginEnabled) {
            LogoutNavigation.OKTA_LOGIN
        } else {
            LogoutNavigation.LEGACY_LOGIN
        }

        // A null or empty session id counts as no session, which routes to login. Any other id
        // triggers an invalidated-session logout.
        if (serviceContext.sessionId.isNullOrEmpty()) {
            eventBus.post(
                NavigateToLoginEvent(
                    LogoutMessaging.NO_SESSION,
                    logoutNavigation
                )
            )
        } else {
            eventBus.post(
                LogoutEvent(
                    LogoutMessaging.SESSION_INVALIDATED,
                    logoutNavigation
                )
            )
        }
    }

    fun createConfigSettings() = FirebaseRemoteConfigSettings.Builder().apply {
        // Don't wait forever for config to fetch.
        fetchTimeoutInSeconds = 5L

        // Fetch more often in debug builds.
        minimumFetchIntervalInSeconds = if (buildConfigWrapper.isDebugBuild) 5L * 60 else 30L * 60
    }.build()

    fun fetchAndActivate(
        successListener: OnSuccessListener<Any>,
        failureListener: OnFailureListener
    ) {
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener(successListener)
            .addOnFailureListener(failureListener)
            .addOnFailureListener { logFetchFailure(it) }
    }

    fun getFiservMaintenanceWindow(): MaintenanceWindow {
        // Format: "yyyy-MM-dd'T'HH:mm:ss,yyyy-MM-dd'T'HH:mm:ss"
        // start & end time
        val configString = firebaseRemoteConfig.getString("fiserv_maintenance")
        // A value such as "A,B" yields start A and end B, and any parts after the second are
        // ignored. A value with no comma throws an index error to the caller, and a malformed date
        // throws from parse.
        val scheduleList = configString.split(",")
        return MaintenanceWindow(
            LocalDateTime.parse(scheduleList[0], formatter),
            LocalDateTime.parse(scheduleList[1], formatter)
        )
    }

    fun getOptionalAppVersion(): String {
        return firebaseRemoteConfig.getString("optional_app_version")
    }

    fun getRequiredAppVersion(): String {
        return firebaseRemoteConfig.getString("required_app_version")
    }

    val isHemUsageDataEnabled: Boolean get() {
        return if (buildConfigWrapper.isDebugBuild) {
            // In debug builds the preference uses the same key as the remote flag, and the remote
            // value is only the fallback passed to the preference lookup.
            val defaultValue = firebaseRemoteConfig.getBoolean("hem_usage_data")
            cmaPreferences.getBoolean("hem_usage_data", defaultValue)
        } else {
            firebaseRemoteConfig.getBoolean("hem_usage_data")
        }
    }

    val isZalbetiaEnabled: Boolean get() {
        return firebaseRemoteConfig.getBoolean("zalbetia")
    }

    val isOktaLoginEnabled: Boolean get() {
        return if (buildConfigWrapper.isDebugBuild) {
            val defaultValue = firebaseRemoteConfig.getBoolean("okta_login")
            cmaPreferences.getBoolean("okta_login", defaultValue)
        } else {
            firebaseRemoteConfig.getBoolean("okta_login")
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Errors are ignored.
    }

    /**
     * If both the `zalbetia` and `okta_login` keys are updated, the final value
     * after activation is applied for both updates individually.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Each matching branch calls activate separately, so a single update touching both groups
        // of keys activates twice.
        if (configUpdate.updatedKeys.contains("zalbetia")) {
            firebaseRemoteConfig.activate()
                .addOnCompleteListener { task -> applyZalbetiaUpdate(task) }
        }

        // A change to hem_usage_data alone also goes through the login handler, so it too posts a
        // logout or navigate-to-login event.
        if (
            configUpdate.updatedKeys.contains("okta_login") ||
            configUpdate.updatedKeys.contains("hem_usage_data")
        ) {
            firebaseRemoteConfig.activate()
                .addOnCompleteListener { task -> handleLoginConfigUpdate(configUpdate, task) }
        }
    }
}
