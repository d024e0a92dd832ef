/*
 * Creates the device token provider through Jetpack App Startup, which passes in a context; the
 * empty dependency list means no other initializer must run first.
 */
package com.okta.authfoundation.client

import android.content.Context
import androidx.startup.Initializer
import auth.DeviceTokenProvider

/**
 * Initializes the [DeviceTokenProvider] when the app starts.
 */
class DeviceTokenInitializer : Initializer<DeviceTokenProvider> {
    override fun create(context: Context): DeviceTokenProvider {
        return DeviceTokenProvider.Companion.initialize(context)
    }
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}
