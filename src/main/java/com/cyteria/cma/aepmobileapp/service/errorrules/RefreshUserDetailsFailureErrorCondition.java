/*
 * Condition with neither code nor subcode, so it registers under the handler's default key. Its
 * action posts a RefreshUserDetailsFailureEvent.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshUserDetailsFailureErrorCondition extends ErrorCondition {

    public RefreshUserDetailsFailureErrorCondition(EventBus bus) {
        // The bus goes only to the action. This class has no bus field, so it offers no bus
        // getter.
        super(null, null, new RefreshUserDetailsFailureAction(bus));
    }

    private static class RefreshUserDetailsFailureAction extends ErrorHandler {

        /**
         * @param bus event bus the failure event is posted to
         */
        public RefreshUserDetailsFailureAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new RefreshUserDetailsFailureEvent());
        }
    }
}
