/*
 * Immutable pair of an action string and a contact string, one entry in an UpdateAlert's
 * subscription list, with Lombok getters, equality and toString.
 */
package alerts;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter(AccessLevel.PUBLIC)
@EqualsAndHashCode
@ToString
public class UpdateSubscription {

    private final String action;
    private final String contact;

    public UpdateSubscription(String action, String contact) {

        this.action = action;
        this.contact = contact;
    }
}
