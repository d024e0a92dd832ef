/*
 * Maps error code OUTGTCK-2000 to an outage ticket-creation failure. Its action posts an empty
 * OutageCreateTicketEvent, so subscribers learn only that the failure happened and get no code or
 * message.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutageCreateTicketErrorCondition extends ErrorCondition  {
    /**
     * This field is non-final and package-visible, and each constructor reads it once, so a change
     * affects only conditions created afterwards.
     */
    static String OUTAGE_CREATE_TICKET_ERROR_CODE_STRING_VALUE = "OUTGTCK-2000" ;
    private EventBus bus;

    public OutageCreateTicketErrorCondition(EventBus bus){
        super(OUTAGE_CREATE_TICKET_ERROR_CODE_STRING_VALUE, null, new OutageCreateTicketErrorAction(bus));
        this.bus = bus;
    }

    private static class OutageCreateTicketErrorAction extends ErrorHandler{
        public OutageCreateTicketErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new OutageCreateTicketEvent());
        }
    }
}
