/*
 * Kinds of notification. NotificationCardAdapter checks only whether the first entry in its list
 * is BELOW_THRESHOLD.
 */
package com.cyteria.cma.aepmobileapp.notifications;

public enum NotificationType {
    BELOW_THRESHOLD,
    DISCONNECT_PENDING,
    BILL_COMPARISON_LAST_MONTH_NOTICE,
    BILL_COMPARISON_LAST_YEAR_NOTICE,
    USAGE_COSTS_MONTHLY_NOTICE,
    USAGE_COSTS_HOURLY_NOTICE
}
