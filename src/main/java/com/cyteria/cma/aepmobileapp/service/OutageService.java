/*
 * Serves three outage requests from the event bus: creating a ticket, finding an existing ticket
 * for an account, and requesting outage status for the current account. Each subscriber starts the
 * inherited timer, builds a Retrofit Call from OutageApi and enqueues it through
 * apiCallbackFactory. The callback gets an event-specific handler, a response converter, the
 * shared error converter, the bus and the timer. Ticket creation takes two steps: one helper
 * copies the event's fields into a body builder, and a second adds the account code, builds the
 * body and makes the call. Status requests read the account from the shared serviceContext, not
 * from the event.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

/**
 * Responsible for interacting with the outage API
 */
@Singleton
public class OutageService extends OutageService2 {

    @Inject
    OutageApi api;

    @Inject
    public OutageService(ServiceContext apiSession,
                         EventBus bus,
                         Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                         CommonApiArgs commonApiArgs,
                         ServiceFactory serviceFactory) {
        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    /**
     * Copies every ticket field from the event except the account code, which makeApiCall adds.
     * The situation enum is sent as its service value, for example "allout" for ALL_OUT.
     */
    private outage.api.CreateTicketRequestBody.CreateTicketRequestBodyBuilder makeCreateTicketRequestBodyBuilder(
            @NonNull CreateTicketRequestEvent event) {
        outage.api.CreateTicketRequestBody.CreateTicketRequestBodyBuilder builder = outage.api.CreateTicketRequestBody.builder()
                .setAccountPhoneNumber(event.getAccountPhoneNumber())
                .setCheckedBreaker(event.isCheckedBreaker())
                .setComments(event.getComments())
                .setContactName(event.getContactName())
                .setContactPhoneNumber(event.getContactPhoneNumber())
                .setDirections(event.getDirections())
                .setIsLoggedIn(event.isLoggedIn())
                .setIsNeighborOut(event.isNeighborOut())
                .setSituation(event.getSituation().getServiceValue());
        return builder;
    }

    private Call<outage.api.CreateTicketApiResponse> makeApiCall(
            @NonNull CreateTicketRequestEvent event,
            @NonNull outage.api.CreateTicketRequestBody.CreateTicketRequestBodyBuilder builder) {
        // The outage account code is set last, just before build, so the body is complete when the
        // call is created.
        final outage.api.CreateTicketRequestBody requestBody =
                builder.setAccountCode(event.getOutageAccountCode()).build();
        return api.createTicket(requestBody);
    }


    /**
     * Builds the find-ticket call for the given account; commonApiArgs is not used.
     */
    private Call<outage.api.OutageApiFindTicketResponse> makeOutageApiFindTicketResponseCall (
            @NonNull CommonApiArgs commonApiArgs, @NonNull account.CmaFoundAccount account) {

        // The found account's account code and state code are the only values passed to the call.
        return api.findTicket(account.getAccountCode(), account.getStateCode());
    }


    @Subscribe
    public void onCreateTicket(CreateTicketRequestEvent requestEvent) {

        // Started before the body is built, so the timer handed to the callback covers building
        // and sending the request.
        startTimer();
        outage.api.CreateTicketRequestBody.CreateTicketRequestBodyBuilder bodyBuilder =
                makeCreateTicketRequestBodyBuilder(requestEvent);
        Call<outage.api.CreateTicketApiResponse> call = makeApiCall(requestEvent, bodyBuilder);
        // The reply passes through an identity converter for CreateTicketApiResponse before
        // reaching CreateTicketEventHandler.
        call.enqueue(apiCallbackFactory.createServiceRequest(new CreateTicketEventHandler(bus, requestEvent),
                CommonUtils.identityConverter(outage.api.CreateTicketApiResponse.class),
                errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onFindTicketEvent(@NonNull FindTicketEvent tecticketEvent) {

        startTimer();
        // Here the account travels in the event, whereas status requests take the current account
        // from serviceContext.
        account.CmaFoundAccount account = tecticketEvent.getAccount();
        Call<outage.api.OutageApiFindTicketResponse> call = makeOutageApiFindTicketResponseCall(commonApiArgs, account);
        call.enqueue(apiCallbackFactory.createServiceRequest(new FindTicketEventHandler(bus, tecticketEvent),
                CommonUtils.identityConverter(outage.api.OutageApiFindTicketResponse.class),
                errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onOutageStatusRequestEvent(OutageStatusRequestEvent requestEvent) {

        startTimer();
        // Every argument comes from shared state: account status, account code and region from
        // serviceContext, and authorization and security code from commonApiArgs. The reply is
        // converted by OutageStatusRequestTask.CONVERTER rather than an identity converter.
        api.requestOutageStatus(
                serviceContext.getAccountStatus(),
                serviceContext.getCurrentAccount().getAccountCode(),
                serviceContext.getAccountRegion(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode())
                .enqueue(apiCallbackFactory.createServiceRequest(new OutageStatusRequestTask(bus, requestEvent),
                OutageStatusRequestTask.CONVERTER, errorResponseConverter, bus, timer));
    }

    /**
     * Re-injects api between close and open, so a new OutageApi from the given component is in
     * place before the service reopens.
     */
    public void reinitializeApi(ApplicationComponent component) {
        close();
        component.inject(this);
        open();
    }
}
