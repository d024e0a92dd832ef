/*
 * Routes a usage-data error to the right notification. The condition takes its code and message
 * from the caller, not a fixed code. Its action first checks the error type: an unauthorized error
 * asks the user to confirm logout. Any other error type posts HEM usage and/or billing error
 * events, chosen by the kind of request that failed.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.hem.HEMBillingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMUsageErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import org.greenrobot.eventbus.EventBus;
import app.logout.ConfirmLogoutDialog;

public class UsageErrorCondition extends ErrorCondition {

    public UsageErrorCondition(EventBus bus, String errorCode, String errorMessage, ErrorType errorType, NetworkRequestEvent event) {
        super(errorCode, errorMessage, new UsageErrorAction(bus, errorType, event));
    }

    private static class UsageErrorAction extends ErrorHandler {

        NetworkRequestEvent event;
        ErrorType errorType;

        public UsageErrorAction(EventBus bus, ErrorType errorType, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
            this.errorType = errorType;
        }

        @Override
        public void handle() {

            // This check comes before the event is touched, so a 401 error works even with a null
            // event; every other error type needs a non-null event.
            if (errorType == ErrorType.UNAUTHORIZED_401) {
                bus.post(new NotificationEvent(new ConfirmLogoutDialog()));
            } else {
                // Matching uses the simple class name, so a subclass or any class with a different
                // name reaches default and posts nothing. For example, a
                // RawIntervalUsageRequestEvent posts only the usage error.
                switch (event.getClass().getSimpleName()) {
                    case "AccountLookupRequestEvent":
                        // The usage error is sticky, so subscribers that register later still get
                        // the latest one; the billing error is a plain post and reaches only
                        // current subscribers.
                        bus.postSticky(new HEMUsageErrorEvent(errorType));
                        bus.post(new HEMBillingErrorEvent(errorType));
                        break;
                    case "BillingUsageRequestEvent":
                    case "RawIntervalUsageRequestEvent":
                        bus.postSticky(new HEMUsageErrorEvent(errorType));
                        break;
                    case "BillComparisonRequestEvent":
                        // The fall-through into the empty default changes nothing; only the
                        // billing error is posted.
                        bus.post(new HEMBillingErrorEvent(errorType));
                    default:
                }
            }
        }
    }
}
