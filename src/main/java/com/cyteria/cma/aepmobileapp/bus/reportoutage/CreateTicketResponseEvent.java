package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import outage.api.CreateTicketApiResponse;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A user has created a new report outage ticket, event signify results of the request/response
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
public class CreateTicketResponseEvent extends NetworkResponseEvent {
    /**
     * The response to the create ticket request
     */
    private final CreateTicketApiResponse response;

    /**
     * The response is stored as given, including null; equality also compares the
     * NetworkResponseEvent fields.
     */
    public CreateTicketResponseEvent(CreateTicketApiResponse response) {
        this.response = response;
    }
}
