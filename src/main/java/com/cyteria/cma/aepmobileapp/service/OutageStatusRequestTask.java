/*
 * Outage status task: a success becomes an OutageStatusResponseEvent, and a failure posts a
 * connection-lost event or dispatches the outage-unavailable error condition.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import outage.api.OutageApiResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageStatusUnavailableErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.CalendarProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Makes the API call to fetch outage status.
 */
public class OutageStatusRequestTask extends BaseNetworkService<OutageApiResponse, OutageStateResponse> {


    /**
     * Shared, static converter used for every outage status call.
     */
    public static final ApiCallback.ResponseConverter<OutageApiResponse, OutageStateResponse> CONVERTER = new OutageTicketConverter();


    /**
     * Used to calculate transactionTime on the {@link OutageStatusResponseEvent}.
     */
    CalendarProvider calendarFactory = new CalendarProvider();

    /**
     * Constructor.
     *
     * @param bus   Communication bus for all application events.
     * @param event The request details.
     */
    public OutageStatusRequestTask(EventBus bus, OutageStatusRequestEvent event) {
        super(bus, event);

        // Set after super returns, so onUnauthorized registers a non-null condition only once
        // construction has finished.
        this.errorCondition = new OutageStatusUnavailableErrorCondition(bus);
    }

    private OutageStatusUnavailableErrorCondition errorCondition;


    @Override
    public void onSuccess(final OutageStateResponse response) {

        postResponse(response);
    }

    private void postResponse(OutageStateResponse response) {
        // The event carries the response, the current time as its transaction time and the
        // response's premise time zone.
        bus.post(new OutageStatusResponseEvent(
            response,
            calendarFactory.getCalendar().getTime(),
            response.getPremiseTimeZone()));
    }

    @Override
    public void onUnauthorized() {
        rules.register(errorCondition);
    }

    @Override
    public void onException(final Exception exception) {
        // The cast requires the request event to be an OutageStatusRequestEvent; any other type
        // throws ClassCastException.
        NetworkRequestEvent requestEvent = (OutageStatusRequestEvent) getNetworkRequestEvent();
        if (requestEvent.showConnectionLostView()) {
            bus.post(new NetworkErrorEvent(requestEvent));
        } else {
            errorCondition.dispatch();
        }
    }
}
