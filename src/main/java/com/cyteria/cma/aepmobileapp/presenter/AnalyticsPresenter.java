package com.cyteria.cma.aepmobileapp.presenter;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A BasePresenter that can post analytics events to the bus.
 */
public class AnalyticsPresenter extends BasePresenter {

    public AnalyticsPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Posting works whether or not this presenter is registered on the bus.
     */
    public void trackEvent(AnalyticsEvent event) {
        bus.post(event);
    }
}
