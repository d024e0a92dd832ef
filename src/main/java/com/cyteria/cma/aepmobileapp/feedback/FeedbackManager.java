/*
 * Wraps the feedback SDK through ZalbetiaSdkWrapper and reports its outcomes on the EventBus.
 * initSdk's callbacks set the static sdkDidInitialize flag and post an initialized or failed
 * event. Account and alert details collect in the parameters map, while customParameters
 * accumulates the values actually passed to the SDK. showForm turns the SDK's form callback into
 * loading indicator and failure events.
 */
package com.cyteria.cma.aepmobileapp.feedback;

import android.app.Application;

import com.cyteria.cma.aepmobileapp.analytics.ZalbetiaDidInitialize;
import com.cyteria.cma.aepmobileapp.analytics.ZalbetiaDidntInitialize;
import com.cyteria.cma.aepmobileapp.analytics.feedback.DisplayFeedbackFailedAction;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.utils.ZalbetiaSdkWrapper;
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the in-app feedback survey SDK: starts and stops it, switches its intercepts and opens
 * forms, and keeps the parameters that describe the signed-in customer to the surveys.
 */
public class FeedbackManager {

    /** Set once the SDK reports a successful start; screens offer feedback only then. */
    public static boolean sdkDidInitialize;

    private final ZalbetiaSdkWrapper sdk;
    private final EventBus bus;
    private final Opco opco;
    /**
     * Filled by the populate methods and read through getParameters. Entries are added or
     * overwritten but never removed, so keys from an earlier account stay until replaced.
     */
    private final Map<String, Object> parameters = new HashMap<>();
    /** The parameters handed to the surveys. */
    private final Map<String, Object> customParameters = new HashMap<>();

    public FeedbackManager(ZalbetiaSdkWrapper sdk, EventBus bus, Opco opco) {
        this.sdk = sdk;
        this.bus = bus;
        this.opco = opco;
    }

    public void initSdk(Application application) {
        // The callbacks run whenever the SDK reports. Because sdkDidInitialize is static, the
        // outcome is shared by every FeedbackManager instance.
        sdk.init(application, opco.getZalbetiaApiKey(), new ZalbetiaDigital.Callback() {
            @Override
            public void onSuccess() {
                sdkDidInitialize = true;
                bus.post(new ZalbetiaDidInitialize());
            }

            @Override
            public void onFailure(String reason) {
                sdkDidInitialize = false;
                bus.post(new ZalbetiaDidntInitialize());
            }
        });
    }

    public void stopSdk() {
        // Unlike the failure callback, stopping clears the flag without posting any event.
        sdk.disableIntercept();
        sdkDidInitialize = false;
    }

    public void enableIntercept() {
        sdk.enableIntercept();
    }

    public void disableIntercept() {
        sdk.disableIntercept();
    }

    /** Describes the current account; the map reaches the surveys with setCustomParameters. */
    public void populateParameters(ServiceContext serviceContext, Opco opco) {
        parameters.put("OPCO", opco.getAbbreviation());
        parameters.put("ACCOUNT_TYPE", serviceContext.getAccountType());
        parameters.put("RESIDENTIAL", serviceContext.isResidential());
        parameters.put("PREPAID", serviceContext.isPrepaid());
        parameters.put("BUDGET_BILLING", serviceContext.isBudgetBilling());
        parameters.put("PAPERLESS", serviceContext.isPaperlessEnrolled());
    }

    /** One entry per alert type and channel (e.g. OUTAGE_EMAIL), and whether each contact is confirmed. */
    public void populateAlertParameters(Map<AlertPreference.AlertType, AlertPreference> alerts,
                                        Map<CMAContact.ContactType, CMAContact> contacts) {
        for (Map.Entry<AlertPreference.AlertType, AlertPreference> alert : alerts.entrySet()) {
            parameters.put(alert.getKey().name() + "_EMAIL", alert.getValue().isEmailEnrolled());
            parameters.put(alert.getKey().name() + "_TEXT", alert.getValue().isPhoneEnrolled());
        }
        for (Map.Entry<CMAContact.ContactType, CMAContact> contact : contacts.entrySet()) {
            // Contact keys are upper-cased with Locale.ROOT so the result does not depend on the
            // device locale. A contact type named Email would give EMAIL_CONFIRMED, and a null
            // contact counts as unconfirmed.
            parameters.put(contact.getKey().name().toUpperCase(Locale.ROOT) + "_CONFIRMED",
                    contact.getValue() != null && contact.getValue().isConfirmed());
        }
    }

    public Map<String, Object> getParameters() {
        // Returns the live map, not a copy, so later populate calls change what a caller already
        // holds.
        return parameters;
    }

    public void setCustomParameters(Map<String, Object> values) {
        // New values are merged into earlier ones: a key missing from values keeps its previous
        // value, and the SDK receives the whole accumulated map each time.
        customParameters.putAll(values);
        sdk.setCustomParameters(customParameters);
    }

    public void setCustomParameter(String name, Object value) {
        // Same merge as setCustomParameters for a single entry; the full map is sent again.
        customParameters.put(name, value);
        sdk.setCustomParameters(customParameters);
    }

    /** Called with the loading indicator up; it comes down whether or not the form opens. */
    public void showForm(String surveyId) {
        sdk.showForm(surveyId, new ZalbetiaDigital.Callback() {
            @Override
            public void onSuccess() {
                bus.post(new HideLoadingIndicatorEvent());
            }

            @Override
            public void onFailure(String reason) {
                // On failure the indicator is hidden first, then DisplayFeedbackFailedAction is
                // posted; success posts only the hide event.
                bus.post(new HideLoadingIndicatorEvent());
                bus.post(new DisplayFeedbackFailedAction());
            }
        });
    }
}
