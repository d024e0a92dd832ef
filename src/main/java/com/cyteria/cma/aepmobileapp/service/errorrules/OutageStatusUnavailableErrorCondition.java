/*
 * Error condition with neither code nor subcode, so once registered it sits on the handler's
 * default key. Its action answers the failure with an outage state marked UNAVAILABLE, posted on
 * the bus in an OutageStatusResponseEvent. The event also carries the current time from
 * CalendarProvider and the state's premise time zone. The condition keeps the bus for Lombok's
 * getter, equals and toString, while the action posts through the bus passed to ErrorHandler.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.CalendarProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class OutageStatusUnavailableErrorCondition extends ErrorCondition {
    private EventBus bus;

    public OutageStatusUnavailableErrorCondition(EventBus bus) {
        // Null code and subcode become empty strings in ResponseKey, making this the default-key
        // condition.
        super((String) null,
                (String) null,
                (ErrorHandler) new OutageStatusUnavailableAction(bus));
        this.bus = bus;
    }

    static class OutageStatusUnavailableAction extends ErrorHandler {
        /**
         * Null leaves the reported-out time empty, since the outage state is not known.
         */
        private static final Date UNKNOWN_STATE = null;

        /**
         * Supplies the calendar whose current time stamps each posted event.
         */
        CalendarProvider calendarFactory = new CalendarProvider();

        public OutageStatusUnavailableAction(EventBus bus) {
            super(bus);
        }

        private OutageStateResponse createUnavailableStatus() {
            return OutageStateResponse.builder()
                    .currentOutageStatus(OutageStatus2.UNAVAILABLE)
                    .reportedOut(UNKNOWN_STATE)
                    .build();
        }

        @Override
        public void handle() {
            OutageStateResponse outageStatus = createUnavailableStatus();
            // The premise time zone is read back from the state just built, which sets only the
            // status and the reported-out time.
            bus.post(new OutageStatusResponseEvent(
                    outageStatus,
                    calendarFactory.getCalendar().getTime(),
                    outageStatus.getPremiseTimeZone()));
        }
    }
}
