/*
 * Fallback rule that only posts a DefaultErrorEvent when fired; it passes null code and sub-code,
 * so it carries no code of its own.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Error handling for the default case.
 */
public class DefaultErrorRule extends ErrorCondition {

    public DefaultErrorRule(EventBus bus) {
        super(null, null, new DefaultErrorHandler(bus));
    }

    private static class DefaultErrorHandler extends ErrorHandler {
        public DefaultErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new DefaultErrorEvent());
        }
    }
}
