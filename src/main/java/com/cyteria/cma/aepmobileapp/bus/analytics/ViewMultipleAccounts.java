package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event triggered when we switch from using a single account to view multiple accounts instead.
 *
 */
@Name("switch_account_view")
@Data
@EqualsAndHashCode(callSuper = true)
public class ViewMultipleAccounts extends UserEvent {

    /**
     * Event logging a navigation message to the view multiple account page
     */
    public enum NavigationMessage implements AnalyticsEventType {
        /**
         * Indicates the view multiple event was reached from the account summary page.
         */
        ACCOUNT_SUMMARY("account_summary"),

        /**
         * Indicates the view multiple event was reached from the outage landing page.
         */
        OUTAGE_LANDING("outage_landing"),

        /**
         * Indicates the view multiple event was reached from the contact us page.
         */
        CONTACT_US("contact_us"),

        /**
         * Indicates the view multiple event was reached from the energy usage page.
         */
        ENERGY_USAGE("energy_usage"),

        /**
         * Indicates the view multiple event was reached from the settings page.
         */
        SETTINGS("settings"),

        /**
         * Indicates the view multiple event was reached from the notifications inbox.
         */
        NOTIFICATIONS("inbox");

        /**
         * Assigned only in the constructor, so each constant keeps the page name it was declared
         * with.
         */
        private String pageName;

        NavigationMessage(String pageName) {
            this.pageName = pageName;
        }

        /**
         * Page names need not match constant names; for example NOTIFICATIONS yields inbox, not
         * notifications.
         */
        public String getPageName() {
            return pageName;
        }
    }

    /**
     * Constructs a new ViewMultipleAccounts event with the given navigation message
     *
     * @param message the message indicating the originating screen that triggered this call
     */
    public ViewMultipleAccounts(@NonNull NavigationMessage message) {
        // Only the page name reaches the superclass. @NonNull is not checked at runtime, so a null
        // message throws NullPointerException here.
        super(message.getPageName());
    }
}
