/*
 * Base for network callbacks that route failures through an ErrorConditionHandler: the constructor
 * stores the bus and request event and registers rules, onErrorResponse hands each error to those
 * rules, and onComplete triggers their default condition. The other callbacks are empty hooks for
 * subclasses, and onSuccess is left to them.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.DefaultErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionHandler;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorRule;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNetworkService<A extends BaseResponse, S> implements ServiceCallback<A, S> {
    public ErrorConditionHandler rules;

    protected EventBus bus;

    protected NetworkRequestEvent networkRequestEvent;

    public BaseNetworkService(final EventBus bus, final NetworkRequestEvent networkRequestEvent) {
        this(bus, networkRequestEvent, new ErrorConditionHandler());
    }

    /**
     * registerRules is called from here, before any subclass field is assigned, so an overriding
     * registerRules sees subclass fields still at their default values.
     */
    public BaseNetworkService(final EventBus bus, final NetworkRequestEvent networkRequestEvent, final ErrorConditionHandler rules) {
        this.bus = bus;
        this.networkRequestEvent = networkRequestEvent;
        this.rules = rules;
        this.registerRules();
    }

    @Override
    public void onErrorResponse(final ErrorResponse errorResponse) {
        rules.handleResponse(errorResponse);
    }

    @Override
    public void onUnauthorized() {
        // no-op. override
    }

    @Override
    public void onFailure(final ErrorResponse errorResponse) {
        //no-op. override
    }

    @Override
    public void onException(final Exception exception) {
        // no-op. override
    }

    @Override
    public void onComplete() {
        rules.handleDefaultCondition();
    }

    @Override
    public void onRequest(final A primingRequest) {
        // no-op. override
    }

    @Override
    public NetworkRequestEvent getNetworkRequestEvent() {
        return this.networkRequestEvent;
    }

    /**
     * Registers the token-renewal rule and condition for the stored request, then the default
     * rule; a subclass that overrides this replaces the whole set.
     */
    public void registerRules() {
        rules.register(new RenewAccessTokenErrorRule(bus, this.networkRequestEvent));
        rules.register(new RenewAccessTokenErrorCondition(bus, this.networkRequestEvent));
        rules.register(new DefaultErrorRule(bus));
    }
}
