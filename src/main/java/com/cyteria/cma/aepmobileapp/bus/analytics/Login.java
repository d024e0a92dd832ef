/*
 * Defines the login user event, which records how the login was started. Its nested enum prints
 * each trigger as its lower-cased name, so BUTTON_TAP is sent as button_tap.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("login")
public class Login extends UserEvent {

    @Name("trigger_method")
    private final TriggerMethod triggerMethod;

    public Login(TriggerMethod triggerMethod) {
        // UserEvent gets only the fixed string "login"; the trigger is kept in this class's own
        // field.
        super("login");
        this.triggerMethod = triggerMethod;
    }

    public enum TriggerMethod {
        BUTTON_TAP,
        ENTER_KEY;

        @NonNull
        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
