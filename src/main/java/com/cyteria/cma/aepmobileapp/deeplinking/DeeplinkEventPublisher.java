package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class DeeplinkEventPublisher {

    private final EventBus bus;

    public DeeplinkEventPublisher(EventBus bus) {
        this.bus = bus;
    }

    /**
     * Depending on the DeeplinkDestination in the given route, publish an analytics
     * action for Deeplinking to the appropriate screen. For example, if the
     * route's destination is ACCOUNT, then this method will publish a
     * SummaryDeeplinkAction for analytics.
     * @param deeplinkRoute
     */
    public void publishRoute(@NonNull DeeplinkRoute deeplinkRoute) {
        // Only ACCOUNT, OUTAGES, SETTINGS and ENERGY post an event; NO_OP posts nothing. Each
        // event records the requested path, not the destination, so an ENERGY link sent to OUTAGES
        // is logged as an outage action with path /energy.
        switch (deeplinkRoute.getDestination()) {
            case ACCOUNT: bus.post(new SummaryDeeplinkAction(deeplinkRoute.getPath(), deeplinkRoute.getDeeplinkSource()));
                break;
            case OUTAGES: bus.post(new OutageDeeplinkAction(deeplinkRoute.getPath(), deeplinkRoute.getDeeplinkSource()));
                break;
            case SETTINGS: bus.post(new SettingsDeeplinkAction(deeplinkRoute.getPath(), deeplinkRoute.getDeeplinkSource()));
                break;
            case ENERGY: bus.post(new EnergyDeeplinkAction(deeplinkRoute.getPath(), deeplinkRoute.getDeeplinkSource()));
                break;
            default:
                break;
        }
    }
}
