package com.cyteria.cma.aepmobileapp.bus.network;

import com.cyteria.cma.aepmobileapp.dialogs.NotificationDialog;

import lombok.Data;

/**
 * Carries a dialog for a notification
 *
 */
@Data
public class NotificationEvent {
    private final NotificationDialog dialog;

    public NotificationEvent(NotificationDialog dialog) {
        this.dialog = dialog;
    }
}
