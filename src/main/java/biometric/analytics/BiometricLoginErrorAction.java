/*
 * Carries the reason one biometric login failed, sent under the error_type parameter name.
 */
package biometric.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

/** A biometric login attempt failed; the type tells why. */
@Name("biometric_login_error_action")
@Data
public class BiometricLoginErrorAction implements AnalyticsEvent {
    @Name("error_type")
    private final ErrorType errorType;

    public enum ErrorType {
        UNRECOGNIZED_FINGERPRINT, INCORRECT_READ;

        @NonNull
        @Override
        public String toString() {
            // Sends the lower-cased constant name, so INCORRECT_READ goes out as incorrect_read
            // whatever the device locale is.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
