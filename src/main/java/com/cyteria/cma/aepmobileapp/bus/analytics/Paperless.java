/*
 * Defines the paperless user event. It pairs one of four paperless actions and a location chosen
 * by the caller with whether the account is enrolled in paperless. The enrollment flag is stored
 * through CommonUtils.yesNo, and each call site supplies its own location instead of a fixed one.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("paperless")
public class Paperless extends UserEvent {

    public enum Type implements AnalyticsEventType {
        UNENROLL,
        ENROLL_NEW,
        SHORT_ACCEPT,
        EXPIRED;

        @NonNull
        @Override
        public String toString() {
            // For example, ENROLL_NEW prints as enroll_new and SHORT_ACCEPT as short_accept.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    @Name("isEnrolledInPaperless")
    private final String isEnrolledInPaperless;

    public Paperless(Type type, String actionLocation, boolean isEnrolledInPaperless) {
        // The type and actionLocation go to UserEvent unchanged; nothing here checks either of
        // them for null.
        super(type, actionLocation);
        this.isEnrolledInPaperless = CommonUtils.yesNo(isEnrolledInPaperless);
    }
}
