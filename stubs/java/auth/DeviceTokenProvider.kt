// Stand-in for the sign-in SDK's device token provider, started by DeviceTokenInitializer: one
// random token per install, kept in the app's private preferences.
package auth

import android.content.Context
import java.util.UUID

class DeviceTokenProvider private constructor(val deviceToken: String) {
    companion object {
        fun initialize(context: Context): DeviceTokenProvider {
            val prefs = context.getSharedPreferences("device_token_provider", Context.MODE_PRIVATE)
            val token = prefs.getString("device_token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_token", it).apply() }
            return DeviceTokenProvider(token)
        }
    }
}
