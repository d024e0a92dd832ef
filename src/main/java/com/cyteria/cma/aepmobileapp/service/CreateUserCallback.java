/*
 * Handles the reply to creating a user. Success produces an empty event posted on the bus.
 * Failures go through an ErrorConditionHandler and a set of rules, each of which pairs a service
 * error code with a sub-code defined by an individual error condition class.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.CreateUserFailedErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.CreateUserMultipleErrorsRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionHandler;
import com.cyteria.cma.aepmobileapp.service.errorrules.PasswordTooCommonErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.RegistrationEmailInvalidErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIdAlreadyExistsErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIdInvalidAccessKeyErrorRule;

import org.greenrobot.eventbus.EventBus;
import app.user.api.UserCreationResponse;

public class CreateUserCallback
        extends BaseNetworkService<UserCreationResponse, CreateUserResponseEvent> {

    public static final ApiCallback.ResponseConverter<UserCreationResponse, CreateUserResponseEvent>
            CONVERTER = response -> toEvent(response);

    public CreateUserCallback(EventBus bus, CreateUserRequestEvent requestEvent) {
        // Unlike the other callbacks here, this one passes its own ErrorConditionHandler to the
        // base constructor.
        super(bus, requestEvent, new ErrorConditionHandler());
    }

    private static CreateUserResponseEvent toEvent(UserCreationResponse response) {
        // The creation response is not inspected; the event only signals success.
        return new CreateUserResponseEvent();
    }

    @Override
    public void registerRules() {
        // The general creation-failure rule is registered ahead of the code-specific rules below.
        rules.register(new CreateUserFailedErrorRule(bus));
        // Each CreateUserMultipleErrorsRule links one service code to another class's sub-code,
        // for example REGUSR-1011 to the registration-email sub-code. Supporting a new code means
        // adding another pairing here.
        rules.register(new CreateUserMultipleErrorsRule(bus, "REGUSR-1011", RegistrationEmailInvalidErrorCondition.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsRule(bus, "REGUSR-1000", UserIdInvalidAccessKeyErrorRule.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsRule(bus, "REGUSR-1002", UserIdAlreadyExistsErrorCondition.SUB_CODE));
        rules.register(new CreateUserMultipleErrorsRule(bus, "REGUSR-1006", PasswordTooCommonErrorCondition.SUB_CODE));
    }

    @Override
    public void onSuccess(CreateUserResponseEvent response) {
        bus.post(response);
    }
}
