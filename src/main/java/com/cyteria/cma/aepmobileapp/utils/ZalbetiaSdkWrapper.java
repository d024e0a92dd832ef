/*
 * Each method forwards its arguments unchanged to the ZalbetiaDigital static method of the same
 * name and returns nothing. The wrapper keeps no state of its own, so instances are
 * interchangeable.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Application;

import com.zalbetia.digital.mobilesdk.ZalbetiaDigital;

import java.util.Map;

/**
 * Instance wrapper over the survey SDK's static entry points, so FeedbackManager can be given
 * another one.
 */
public class ZalbetiaSdkWrapper {

    public void init(Application application, String apiKey, ZalbetiaDigital.Callback callback) {
        ZalbetiaDigital.init(application, apiKey, callback);
    }

    public void showForm(String formId, ZalbetiaDigital.Callback callback) {
        ZalbetiaDigital.showForm(formId, callback);
    }

    /**
     * The intercept switches are forwarded as they are; the wrapper does not record which one was
     * called last.
     */
    public void enableIntercept() {
        ZalbetiaDigital.enableIntercept();
    }

    public void disableIntercept() {
        ZalbetiaDigital.disableIntercept();
    }

    public void setCustomParameters(Map<String, Object> parameters) {
        ZalbetiaDigital.setCustomParameters(parameters);
    }
}
