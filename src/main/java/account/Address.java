package account;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A postal address as the account APIs send it (service and mailing address) and as the address
 * search returns it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Address implements Serializable {
    private String line1;
    private String line2;
    private String city;
    private String stateCode;
    private String zipCode;
}
