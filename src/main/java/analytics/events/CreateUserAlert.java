/*
 * Analytics event that carries one error category for a failed account creation. The enum value is
 * stored at construction and exposed through a generated getter. Equality, hash code and string
 * form are all generated from that single field.
 */
package analytics.events;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Represents the create user alert shown when there is an error during account creation
 */
@Getter
@EqualsAndHashCode
@ToString
@Name("create_user_alert")
public class CreateUserAlert implements AnalyticsEvent  {

    public enum CreateErrorType implements AnalyticsEventType {
        USER_ID_EXISTS,
        ACCESS_KEY_TIMEOUT,
        INVALID_EMAIL,
        PASSWORD_TOO_COMMON,
        USER_ID_AND_PASSWORD_ERROR;

        @NonNull
        @Override
        public String toString() {
            // Emits the constant name in lowercase using the root locale, so USER_ID_EXISTS
            // becomes user_id_exists whatever the device language is.
            return name().toLowerCase(Locale.ROOT);
        }
    }
    @Name("create_error_type")
    private CreateErrorType createErrorType;

    public CreateUserAlert(CreateErrorType createErrorType) {
        this.createErrorType = createErrorType;
    }
}
