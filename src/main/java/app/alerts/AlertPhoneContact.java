/*
 * Immutable pair of a new and an old phone number; Lombok's @Data generates getters, equals,
 * hashCode and toString over both.
 */
package app.alerts;

import lombok.Data;

@Data
public class AlertPhoneContact {
    private final String newNumber;
    private final String oldNumber;

    public AlertPhoneContact(String newNumber, String oldNumber) {
        this.newNumber = newNumber;
        this.oldNumber = oldNumber;
    }
}
