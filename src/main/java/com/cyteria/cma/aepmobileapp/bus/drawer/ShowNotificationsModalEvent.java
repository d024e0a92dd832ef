/*
 * Wraps notification modal parameters in a mutable public field that Lombok also exposes through a
 * getter and a setter.
 */
package com.cyteria.cma.aepmobileapp.bus.drawer;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalParams;

import lombok.Data;

@Data
public class ShowNotificationsModalEvent {

    public NotificationsModalParams notificationParams;

    /**
     * Because this constructor is written out, Lombok generates no other, so every instance needs
     * its parameters.
     */
    public ShowNotificationsModalEvent(NotificationsModalParams notificationParams){
        this.notificationParams = notificationParams;
    }

}
