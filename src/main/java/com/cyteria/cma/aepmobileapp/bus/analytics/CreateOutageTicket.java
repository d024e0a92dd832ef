/*
 * Analytics user event tagged create_outage_ticket. It passes the current LoginState and a null
 * second argument to UserEvent and adds no fields of its own.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The user has created an outage ticket.
 */
@Name("create_outage_ticket")
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateOutageTicket extends UserEvent {
    public CreateOutageTicket(LoginState loginState) {
        super(loginState, null);
    }
}
