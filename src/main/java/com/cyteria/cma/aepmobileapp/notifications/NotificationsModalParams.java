/*
 * Serializable holder for the notification types the modal lists; Lombok's @Data supplies its
 * constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NotificationsModalParams implements Serializable {

    private final List<NotificationType> notificationTypes;
}
