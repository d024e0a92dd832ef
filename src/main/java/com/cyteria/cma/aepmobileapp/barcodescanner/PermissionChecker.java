/*
 * Puts the static support-library permission calls behind instance methods. One returns the
 * granted-or-denied code for a permission; the other says whether a rationale should be shown.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

}
