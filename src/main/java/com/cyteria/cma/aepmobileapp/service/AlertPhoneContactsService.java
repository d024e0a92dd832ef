/*
 * Singleton bus subscriber that replaces an alert phone contact. On an UpdatePhoneRequestEvent it
 * starts the inherited timer and builds a callback around UpdatePhoneTask. It then wraps the new
 * and old numbers in a one-element contact list, marks the terms as accepted, and enqueues the
 * update call for the current account. The api field is injected after construction and swapped by
 * reinitializeApi, which closes, re-injects and reopens the service.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.alerts.AlertPhoneContact;
import app.alerts.UpdateAlertPhoneContactApiRequestBody;

import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

@Singleton
public class AlertPhoneContactsService extends OutageService2 {

    @Inject
    AlertPhoneContactApi api;

    /**
     * Sent as the terms flag on every update. No path in this class sends false.
     */
    private static final boolean ACCEPTED_TERMS = true;

    @Inject
    public AlertPhoneContactsService(ServiceContext apiSession,
                                     EventBus bus,
                                     Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                                     CommonApiArgs commonApiArgs,
                                     ServiceFactory serviceFactory) {
        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onUpdatePhoneRequestEvent(UpdatePhoneRequestEvent event) {
        startTimer();

        // The callback is built after startTimer so it receives the timer that is already running.
        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new UpdatePhoneTask(bus, event), UpdatePhoneTask.CONVERTER,  errorResponseConverter, bus, timer);

        // A fixed-size list holding exactly one contact, which pairs the new number with the old
        // one, so each request carries a single change.
        List<AlertPhoneContact> alertPhoneContacts = Arrays.asList(
                new AlertPhoneContact(event.getNewPhone(), event.getOldPhone()));

        UpdateAlertPhoneContactApiRequestBody updateAlertPhoneContactApiRequestBody =
                new UpdateAlertPhoneContactApiRequestBody(alertPhoneContacts, ACCEPTED_TERMS);

        // Keyed by account number; the security code takes no account argument.
        api.updateAlertPhoneContact(
                serviceContext.getAccount().getAccountNumber(),
                updateAlertPhoneContactApiRequestBody,
                commonApiArgs.securityCode())
                .enqueue(callback);
    }

    /**
     * The service is closed while the new api is injected and reopened only afterwards.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        this.close();
        applicationComponent.injectAlertPhoneContactsService(this);
        this.open();
    }
}
