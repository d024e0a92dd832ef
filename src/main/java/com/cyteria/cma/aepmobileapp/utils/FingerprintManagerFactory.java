/*
 * Returns the AndroidX compatibility fingerprint manager for a context, keeping the static lookup
 * behind an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintManagerFactory {

    public FingerprintManagerCompat getFingerprintManager(Context context) {
        return FingerprintManagerCompat.from(context);
    }

}
