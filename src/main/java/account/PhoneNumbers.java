/*
 * Immutable pair of phone numbers, each with its usage code, built through a Lombok builder.
 */
package account;

import java.io.Serializable;
import lombok.Builder;
import lombok.Data;

@Data
public class PhoneNumbers implements Serializable {

    private final String phoneNumber1;
    private final String phoneNumber2;
    private final String phoneNumber1UsageCode;
    private final String phoneNumber2UsageCode;

    /**
     * Builder methods take the set prefix, for example setPhoneNumber1, and the constructor is
     * package-private, so code outside the package uses the builder.
     */
    @Builder(
            setterPrefix = "set"
    )
    PhoneNumbers(final String phoneNumber1,
                 final String phoneNumber2,
                 final String phoneNumber1UsageCode,
                 final String phoneNumber2UsageCode) {
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.phoneNumber1UsageCode = phoneNumber1UsageCode;
        this.phoneNumber2UsageCode = phoneNumber2UsageCode;
    }
}
