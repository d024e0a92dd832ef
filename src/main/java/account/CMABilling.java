/*
 * Mutable billing record: consumer ID, e-bill status and terms, plus flags.
 */
package account;

import lombok.Data;

@Data
public class CMABilling {

    private String consumerID;
    private String ebillStatus;
    private String ebillTerms;
    /**
     * Boxed Booleans stay null when unset, distinct from false.
     */
    private Boolean isDNAC;
    private Boolean isOnCPP;
    private Boolean isInhousePaperless;
    private Boolean isUserEmailEnrolledInhousePaperless;
    private Boolean areOtherUsersEnrolledInHousePaperless;
}
