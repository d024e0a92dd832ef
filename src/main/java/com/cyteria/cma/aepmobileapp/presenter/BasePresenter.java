package com.cyteria.cma.aepmobileapp.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base class to use for all presenters.
 */
public class BasePresenter {

    protected EventBus bus;

    /**
     * Parameterized constructor.
     *
     * @param bus The eventbus used to communicate with other presenters/models.
     */
    public BasePresenter(EventBus bus) {
        this.bus = bus;
    }

    /**
     * EventBus.register throws if the subscriber is already registered. This check lets open and
     * close be called repeatedly.
     */
    private boolean isBusRegistered() {
        return this.bus.isRegistered(this);
    }

    /**
     * Unregister this presenter from the eventbus.
     */
    public void close() {
        if (isBusRegistered()) {
            this.bus.unregister(this);
        }
    }

    @Subscribe
    public void emptyMethod(EmptyEvent emptyEvent) {
        // intentionally does nothing; gives EmptyEvent a subscriber
    }

    /**
     * Retrieves the eventbus in which this presenter is registered.
     *
     * @return the eventbus in which this presenter is registered.
     */
    public EventBus getBus() {
        return this.bus;
    }

    /**
     * Register this presenter to the eventbus.
     */
    public void open() {
        if (!isBusRegistered()) {
            this.bus.register(this);
        }
    }

}
