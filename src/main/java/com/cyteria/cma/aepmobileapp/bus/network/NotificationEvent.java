/*
 * Wraps one BaseActionDialog so a notification dialog travels as a single event, with a
 * Lombok-generated getter.
 */
package com.cyteria.cma.aepmobileapp.bus.network;

import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import lombok.Data;

/**
 * Carries a dialog for a notification
 *
 */
@Data
public class NotificationEvent {
    private final BaseActionDialog dialog;

    public NotificationEvent(BaseActionDialog dialog) {
        this.dialog = dialog;
    }
}
