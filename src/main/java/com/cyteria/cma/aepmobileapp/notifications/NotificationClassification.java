/*
 * Where a notification is shown; PaymentAlertBanner picks its texts by this value.
 */
package com.cyteria.cma.aepmobileapp.notifications;

public enum NotificationClassification {
    INBOX, POPUP, BANNER
}
