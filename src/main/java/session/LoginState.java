package session;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

/**
 * An event-type enum to indicate whether the user is logged in or not
 */
public enum LoginState implements AnalyticsEventType {

    LOGGED_IN("logged_in"),
    LOGGED_OUT("logged_out");

    private String display;

    LoginState(String display) {
        this.display = display;
    }

    /**
     * Maps a login flag to its state: true gives LOGGED_IN, false gives LOGGED_OUT.
     */
    public static LoginState fromBoolean(boolean loggedIn) {
        return loggedIn ? LOGGED_IN : LOGGED_OUT;
    }

    /**
     * Returns the lowercase display value, such as "logged_in", not the constant name.
     */
    @NonNull
    @Override
    public String toString() {
        return display;
    }
}
