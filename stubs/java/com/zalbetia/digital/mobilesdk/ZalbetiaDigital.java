// Stand-in for the feedback-survey SDK's entry point (com.zalbetia.digital.mobilesdk; not served by
// any registry). There is no survey server here: init succeeds when given an API key, and showForm
// then puts up a plain form on the screen in front (a dialog taking one written answer, which is
// logged with the custom parameters last set). Switching intercepts on or off is only logged. init
// also opens the SDK's local storage, which its collectors (l1) use.
package com.zalbetia.digital.mobilesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

public final class ZalbetiaDigital {

    /** Told the outcome of init or showForm. */
    public interface Callback {
        void onSuccess();

        void onFailure(String reason);
    }

    private static boolean initialised;
    private static Activity resumed;
    private static Map<String, Object> customParameters = new HashMap<>();

    private ZalbetiaDigital() {
    }

    public static void init(Application application, String apiKey, Callback callback) {
        g.a(application);
        if (apiKey == null || apiKey.isEmpty()) {
            initialised = false;
            b4.c("SDK not initialised: no API key");
            callback.onFailure("no API key");
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { resumed = activity; }
            @Override public void onActivityPaused(Activity activity) { if (resumed == activity) resumed = null; }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        initialised = true;
        b4.b("SDK initialised");
        callback.onSuccess();
    }

    public static void showForm(String formId, Callback callback) {
        if (!initialised || resumed == null) {
            b4.c("Form " + formId + " not shown: the SDK is not initialised");
            callback.onFailure("the SDK is not initialised");
            return;
        }
        EditText answer = new EditText(resumed);
        new AlertDialog.Builder(resumed)
                .setTitle("Feedback")
                .setView(answer)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> b4.b("Form " + formId + " answered: " + answer.getText()
                                + " with " + customParameters))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        callback.onSuccess();
    }

    /** Describes the customer to the surveys; the values go along with each answer. */
    public static void setCustomParameters(Map<String, Object> parameters) {
        customParameters = new HashMap<>(parameters);
    }

    /** Intercepts (surveys offered on their own) are not run by this stand-in. */
    public static void enableIntercept() {
        b4.b("Intercept enabled");
    }

    public static void disableIntercept() {
        b4.b("Intercept disabled");
    }
}
