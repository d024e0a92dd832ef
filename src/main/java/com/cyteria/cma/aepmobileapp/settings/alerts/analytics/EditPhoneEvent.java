/*
 * Analytics event named edit_phone_action. It reports a phone status under phone_status, as new or
 * existing in lower case, and a page name under page_name. Lombok generates getters, toString, and
 * equals and hashCode over both fields without the superclass.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
@Name("edit_phone_action")
public class EditPhoneEvent implements AnalyticsEvent {

    public enum PhoneStatus implements AnalyticsEventType{
        NEW,
        EXISTING;

        @Override
        @NonNull
        public String toString() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }

    @Name("phone_status")
    private PhoneStatus phoneStatus;

    @Name("page_name")
    private String pageName;

    public EditPhoneEvent(PhoneStatus phoneStatus, String pageName) {
        this.phoneStatus = phoneStatus;
        this.pageName = pageName;
    }
}
