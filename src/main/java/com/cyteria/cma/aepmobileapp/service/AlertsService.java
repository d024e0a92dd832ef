/*
 * Singleton bus subscriber for alert preferences: it fetches an account's alerts and subscribes or
 * unsubscribes a contact for one preference type. Both handlers start the inherited timer, build a
 * callback that pairs a result handler and converter with the error converter, bus and timer, and
 * enqueue a call on the injected AlertsApi. Fetching uses the event's account number when one is
 * given, otherwise the current summary's. Updating always uses the current summary and the
 * no-argument security code. reinitializeApi closes, re-injects and reopens the service.
 */
package com.cyteria.cma.aepmobileapp.service;

import alerts.UpdateAlert;
import alerts.UpdateAlertsRequestBody;
import alerts.UpdateSubscription;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

@Singleton
public class AlertsService extends OutageService2 {

    @Inject
    AlertsApi api;

    @Inject
    public AlertsService(ServiceContext apiSession,
                         EventBus bus,
                         Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                         CommonApiArgs commonApiArgs,
                         ServiceFactory serviceFactory) {
        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onGetAlertsEvent(GetAlertsEvent event) {
        startTimer();

        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new AlertsEventHandler(bus, event), AlertsEventHandler.CONVERTER,
                errorResponseConverter, bus, timer);

        // For example, an event with a null account number fetches alerts for the current
        // summary's account. The security code is then computed for that same number, so the path
        // and the code match.
        String accountNumber = (event.getAccountNumber() != null) ?
                event.getAccountNumber() : serviceContext.getAccountSummary().getAccountNumber();

        api.getAlerts(accountNumber, commonApiArgs.securityCode(accountNumber))
                .enqueue(callback);
    }

    @Subscribe
    public void onUpdateAlertsRequestEvent(UpdateAlertsRequestEvent updateAlertsRequestData) {
        startTimer();
        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new UpdateAlertsCallback(bus, updateAlertsRequestData), UpdateAlertsCallback.CONVERTER,
                errorResponseConverter, bus, timer);

        // True maps to "subscribe" and false maps to "unsubscribe"; no other action string is
        // sent.
        String action = (updateAlertsRequestData.isSubscribing()) ? "subscribe" : "unsubscribe";

        // One UpdateAlert named by the preference enum's name(), holding one subscription made of
        // the action and the contact's toString(), plus a fixed true flag.
        UpdateAlertsRequestBody updateAlertsRequestBody = new UpdateAlertsRequestBody(
                Arrays.asList(new UpdateAlert(updateAlertsRequestData.getPreferenceType().name(),
                        Arrays.asList(new UpdateSubscription(action, updateAlertsRequestData.getContact().toString())))),
                true);

        // Unlike the fetch, this takes no account from the event and always targets the current
        // account summary.
        api.updateAlerts(serviceContext.getAccountSummary().getAccountNumber(), updateAlertsRequestBody,
                commonApiArgs.securityCode())
                .enqueue(callback);
    }

    /**
     * The service is closed while the new api is injected and reopened only afterwards.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        this.close();
        applicationComponent.injectAlertsService(this);
        this.open();
    }
}
