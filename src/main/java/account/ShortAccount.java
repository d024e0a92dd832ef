/*
 * Mutable, serializable pairing of an account number with its description.
 */
package account;

import java.io.Serializable;
import lombok.Data;

@Data
public class ShortAccount implements Serializable {
    private String accountNumber;
    private String description;
}
