/*
 * Base for requests that may need a security code: it swaps in a rule set covering token renewal,
 * invalid tokens and security-code prompts. On success it posts DismissSecurityCodeViewEvent
 * before passing the response to handleResponse. Subclasses implement handleResponse and receive
 * the request event typed as SecurityCodeAwareEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.AuthSecurityCodeErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ClearSecurityCodeErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.DefaultErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionHandler;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.SecurityCodeRequiredErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.SecurityCodeRequiredErrorRule;

import org.greenrobot.eventbus.EventBus;
import app.paybill.errors.InvalidAuthorizationTokenErrorCondition;

public abstract class SecurityCodeAwareService<A extends BaseResponse, S> extends BaseNetworkService<A, S> {
    /**
     * Hides the superclass field of the same name; both hold the same event, but this one is
     * assigned only after the super constructor returns.
     */
    SecurityCodeAwareEvent networkRequestEvent;

    public SecurityCodeAwareService(final EventBus bus, final SecurityCodeAwareEvent networkRequestEvent) {
        this(bus, networkRequestEvent, new ErrorConditionHandler());
    }

    public SecurityCodeAwareService(final EventBus bus, final SecurityCodeAwareEvent networkRequestEvent, final ErrorConditionHandler rules) {
        super(bus, networkRequestEvent, rules);
        this.networkRequestEvent = networkRequestEvent;
        // Runs rule registration again now that this class's field holds the event; the call made
        // inside the super constructor saw it unset.
        this.registerRules();
    }

    @Override
    public void onSuccess(final S response) {
        // a successful submit implies the security modal should
        // no longer be in view.
        bus.post(new DismissSecurityCodeViewEvent());
        handleResponse(response);
    }

    /**
     * Replaces rather than extends the base rules; the default rule is registered last, after the
     * token and security-code entries.
     */
    @Override
    public void registerRules() {
        this.rules.register(new RenewAccessTokenErrorCondition(this.bus, this.networkRequestEvent));
        this.rules.register(new RenewAccessTokenErrorRule(this.bus, this.networkRequestEvent));
        this.rules.register(new InvalidAuthorizationTokenErrorCondition(this.bus, this.networkRequestEvent));
        this.rules.register(new SecurityCodeRequiredErrorCondition(this.bus, this.networkRequestEvent));
        this.rules.register(new SecurityCodeRequiredErrorRule(this.bus, this.networkRequestEvent));
        this.rules.register(new AuthSecurityCodeErrorCondition(this.bus, this.networkRequestEvent));
        this.rules.register(new ClearSecurityCodeErrorRule(bus, this.networkRequestEvent));
        this.rules.register(new DefaultErrorRule(this.bus));
    }

    /**
     * Covariant override that returns this class's field rather than the base one.
     */
    @Override
    public SecurityCodeAwareEvent getNetworkRequestEvent() {
        return this.networkRequestEvent;
    }

    public abstract void handleResponse(S response);
}
