/*
 * Maps error code FNDOUTG-2000 to a failed outage ticket lookup. The condition registers the code
 * with no message, and its action posts a new ErrorConditionPlaceholder that carries no data.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutageFindTicketErrorCondition extends ErrorCondition  {
    /**
     * This field is non-final and package-visible, and its value is read at construction, so a
     * later change leaves existing conditions unaffected.
     */
    static String OUTAGE_FIND_TICKET_ERROR_CODE_STRING_VALUE = "FNDOUTG-2000" ;
    private EventBus bus;

    public OutageFindTicketErrorCondition(EventBus bus){
        super(OUTAGE_FIND_TICKET_ERROR_CODE_STRING_VALUE, null, new OutageFindTicketErrorAction(bus));
        this.bus = bus;
    }

    private static class OutageFindTicketErrorAction extends ErrorHandler{
        public OutageFindTicketErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new ErrorConditionPlaceholder());
        }
    }
}
