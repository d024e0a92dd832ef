/*
 * Defines the login_help user event, which passes a help type and the fixed location "login" to
 * UserEvent and stores nothing of its own.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The class has no fields of its own, so with callSuper = true, equality rests entirely on the
 * inherited UserEvent state.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Name("login_help")
public class LoginHelp extends UserEvent {

    public LoginHelp(Type type) {
        super(type, "login");
    }

    public enum Type implements AnalyticsEventType {
        LOGIN_HELP,
        ALERT_RESET;

        @NonNull
        @Override
        public String toString() {
            // ALERT_RESET prints as alert_reset and LOGIN_HELP as login_help.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
