// Stand-in for the feedback-survey SDK's entry point (com.zalbetia.digital.mobilesdk; not served by
// any registry). There is no survey server here, so init always reports that the SDK did not
// initialise (the app then keeps its feedback screens hidden), showForm reports that no form can
// be shown, and switching intercepts on or off is only logged. init still opens the SDK's local
// storage, which its collectors (l1) use.
package com.zalbetia.digital.mobilesdk;

import android.app.Application;

public final class ZalbetiaDigital {

    /** Told the outcome of init or showForm. */
    public interface Callback {
        void onSuccess();

        void onFailure(String reason);
    }

    private static final String NO_SERVER = "no survey server is configured";

    private ZalbetiaDigital() {
    }

    public static void init(Application application, String apiKey, Callback callback) {
        g.a(application);
        b4.c("SDK not initialised: " + NO_SERVER);
        callback.onFailure(NO_SERVER);
    }

    public static void showForm(String formId, Callback callback) {
        b4.c("Form " + formId + " not shown: the SDK is not initialised");
        callback.onFailure("the SDK is not initialised");
    }

    /** Intercepts (surveys offered on their own) are never shown while the SDK is not initialised. */
    public static void enableIntercept() {
        b4.b("Intercept enabled");
    }

    public static void disableIntercept() {
        b4.b("Intercept disabled");
    }
}
