// Stand-in for the feedback-survey SDK's logger (minified name b4; not served by any registry):
// b logs information, c logs problems.
package com.zalbetia.digital.mobilesdk;

import android.util.Log;

final class b4 {

    private static final String TAG = "ZalbetiaDigitalSdk";

    private b4() {
    }

    static void b(String message) {
        Log.i(TAG, message);
    }

    static void c(String message) {
        Log.w(TAG, message);
    }
}
