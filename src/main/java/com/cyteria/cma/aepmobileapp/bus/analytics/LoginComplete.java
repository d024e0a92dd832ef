/*
 * Defines the login_complete event, which implements AnalyticsEvent directly instead of extending
 * a base event. It carries a type and an elapsed time in milliseconds, and LoginTimer.complete()
 * returns a Long of that same kind.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("login_complete")
public class LoginComplete implements AnalyticsEvent {

    /**
     * Each option prints as its lower-cased name; for example, REMEMBER_ME becomes remember_me.
     */
    public enum LoginCompleteOption implements AnalyticsEventType {
        LOGIN,
        REMEMBER_ME,
        BIOMETRIC;

        @NonNull
        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * The field is declared as the AnalyticsEventType interface, so any enum that implements it is
     * accepted, not only LoginCompleteOption.
     */
    @Name("type")
    protected final AnalyticsEventType type;

    @Name("time")
    protected Long timeInMillis;

    public LoginComplete(AnalyticsEventType type, Long timeInMillis) {
        this.type = type;
        this.timeInMillis = timeInMillis;
    }
}
