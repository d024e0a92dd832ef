/*
 * Holds two feature flags as Compose state that a screen can observe. Each setter first saves the
 * value to secure preferences under its key and then updates the state. The okta setter also posts
 * an event on the default EventBus.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.cyteria.cma.aepmobileapp.application.ServicesDelegate
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import app.providers.RemoteConfigManager

class FeatureFlagsViewModel @Inject constructor(
    private val cmaPreferences: SecurePreferences,
    remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    /**
     * Both starting values come from remote config when the view model is built, not from the
     * preferences that the setters write.
     */
    val hemEnabled: MutableState<Boolean> = mutableStateOf(remoteConfigManager.isHemUsageDataEnabled)
    val oktaEnabled: MutableState<Boolean> = mutableStateOf(remoteConfigManager.isOktaLoginEnabled)

    fun setHemEnabled(toggle: Boolean) {
        cmaPreferences.putBoolean("hem_usage_data", toggle)
        hemEnabled.value = toggle
    }

    /**
     * Posts OktaLoginChangedEvent after the preference write and state change, which the hem
     * setter does not do.
     */
    fun setOktaEnabled(toggle: Boolean) {
        cmaPreferences.putBoolean("okta_login", toggle)
        oktaEnabled.value = toggle
        EventBus.getDefault().post(ServicesDelegate.OktaLoginChangedEvent())
    }

}
