package session;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

/**
 * An analytics type for describing the status of users sessions
 */
public enum SessionStatus implements AnalyticsEventType {

    ACTIVE,
    RESTORED,
    INACTIVE,
    ERROR;

    /**
     * Reports the lowercase name, such as "restored"; Locale.ROOT keeps it the same on every
     * device locale.
     */
    @NonNull
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }

}
