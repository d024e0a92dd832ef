/*
 * Immutable alert entry that pairs an alert type with its UpdateSubscription entries.
 */
package alerts;

import java.util.List;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter(AccessLevel.PUBLIC)
@EqualsAndHashCode
@ToString
public class UpdateAlert {

    private final String type;
    private final List<UpdateSubscription> subscriptions;

    /**
     * Keeps the list reference as given rather than copying it, so later changes to the caller's
     * list show through.
     */
    public UpdateAlert(String type, List<UpdateSubscription> subscriptions) {

        this.type = type;
        this.subscriptions = subscriptions;
    }
}
