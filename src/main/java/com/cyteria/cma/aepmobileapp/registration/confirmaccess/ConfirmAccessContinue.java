/*
 * Analytics event recording which confirmation type the user continued with, and whether that was
 * the primary or the secondary option. The @Name annotations give the event and property names,
 * and Lombok generates getters, equals, hashCode and toString from the two fields.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Name("confirm_access_continue_action")
@Getter
@EqualsAndHashCode
@ToString
@SuppressWarnings("checkstyle:JavadocVariable")
public class ConfirmAccessContinue implements AnalyticsEvent {

    @Name("confirmation_type")
    private final AccessType type;

    @Name("confirmation_mode")
    private ConfirmAccessMode mode;

    /**
     * Create an instance.
     *
     * @param type      type of access used to confirm access.
     * @param isPrimary true if it's the primary option.
     */
    public ConfirmAccessContinue(AccessType type, boolean isPrimary) {
        this.type = type;
        mode = isPrimary ? ConfirmAccessMode.PRIMARY : ConfirmAccessMode.SECONDARY;
    }

    enum ConfirmAccessMode {
        PRIMARY,
        SECONDARY;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT keeps the lowercasing the same on every device language, so PRIMARY is
            // reported as "primary".
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
