/*
 * Holds whether email and phone are enrolled for one alert, and defines the alert types the app
 * recognises, each linked to a string resource for its title. The mapper keys its preference map
 * by these types.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

@Data
public class AlertPreference implements Serializable {
    private boolean emailEnrolled;
    private boolean phoneEnrolled;

    public AlertPreference(boolean emailEnrolled, boolean phoneEnrolled) {
        this.emailEnrolled = emailEnrolled;
        this.phoneEnrolled = phoneEnrolled;
    }

    public enum AlertType implements Serializable {
        BILLINGPAYMENT(R.string.myPreference_billingPaymentAlert),
        OUTAGE(R.string.myPreference_outageAlert);

        /**
         * Android string resource id shown as the alert's title in the preferences screen.
         */
        @StringRes
        private int titleId;

        AlertType(@StringRes int titleId) {
            this.titleId = titleId;
        }
        /**
         * Returns the constant names, such as BILLINGPAYMENT, because toString is not overridden;
         * a new HashSet is built on each call, so callers may change it freely.
         */
        @NonNull
        public static Set<String> getNames() {
            Set<String> names = new HashSet<>();
            for (AlertType alertType : AlertType.values()) {
                names.add(alertType.toString());
            }
            return names;
        }

        public int getTitleId() {
            return titleId;
        }
    }
}
