/*
 * Field-less event posted on the bus when the notification modal is dismissed. Its hand-written
 * equality makes every instance of the class equal to every other.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import lombok.Data;

/**
 * Event posted when the notification modal is dismissed.
 *
 */
@Data
public class DismissNotificationModalEvent {

    @Override
    public boolean equals(final Object object) {
        if (object == this) return true;
        if (!(object instanceof DismissNotificationModalEvent)) return false;
        final DismissNotificationModalEvent other = (DismissNotificationModalEvent) object;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * The constant hash code agrees with equals, under which all instances compare equal.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DismissNotificationModalEvent;
    }
}
