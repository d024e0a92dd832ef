// Stand-in for the feedback-survey SDK's key-value storage (minified name e7; not served by any
// registry), kept in the app's shared preferences.
package com.zalbetia.digital.mobilesdk;

import android.content.Context;
import android.content.SharedPreferences;

final class e7 {

    enum a_2 { DEVICE_ID }

    private final SharedPreferences preferences;

    e7(Context context) {
        preferences = context.getSharedPreferences("zalbetia_digital_sdk", Context.MODE_PRIVATE);
    }

    /** The stored value, or defaultValue when none is stored. */
    String a(a_2 key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    void b(a_2 key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }
}
