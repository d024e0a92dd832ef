package billing;

import java.io.Serializable;
import java.util.List;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The service interface response model for the Billing Activity request.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class BillingActivityServiceResponse implements Serializable {
    /**
     * The constructor is package-private, so code outside this package builds instances through
     * the builder.
     */
    private final List<CMAServiceBill> bills;
}
