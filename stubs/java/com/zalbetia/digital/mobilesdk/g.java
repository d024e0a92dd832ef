// Stand-in for the feedback-survey SDK's holder of its context (minified name g; not served by any
// registry): j() gives the SDK's storage once init has handed it a context, else null.
package com.zalbetia.digital.mobilesdk;

import android.content.Context;

final class g {

    private static Context context;

    private g() {
    }

    static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static e7 j() {
        return context == null ? null : new e7(context);
    }
}
