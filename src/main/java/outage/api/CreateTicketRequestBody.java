/*
 * Immutable request payload for creating a ticket, built through a Lombok builder whose
 * setter-style methods carry a set prefix, such as setComments.
 */
package outage.api;

import lombok.Builder;
import lombok.Data;

@Data
@Builder(setterPrefix = "set")
public class CreateTicketRequestBody {
    /**
     * Deprecated, like accountNumber below; both remain final fields filled through the builder.
     */
    @Deprecated
    private final String premiseNumber;
    @Deprecated
    private final String accountNumber;
    private final String accountCode;
    private final String accountPhoneNumber;
    private final boolean checkedBreaker;
    private final String comments;
    private final String contactName;
    private final String contactPhoneNumber;
    private final String directions;
    private final String situation;
    private final boolean isNeighborOut;
    private final boolean isLoggedIn;
}
