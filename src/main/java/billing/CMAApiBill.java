/*
 * Holds one bill as the API returns it, with its date kept as a string.
 */
package billing;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class CMAApiBill {

    private Double amountDue;
    private String billDate;
    private Double kwh;
    private String type;
}
