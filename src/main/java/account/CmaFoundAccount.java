package account;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * An account a search found, as the app keeps it (AccountListConverter fills it from the API's
 * ApiFoundAccount).
 */
@Data
public class CmaFoundAccount implements FoundAccount, Serializable {
    private String accountNumber;
    private String accountStatusCode;
    private String accountCode;
    private String companyCode;
    private String stateCode;
    private String premiseNumber;
    private String maskedAddress;
    @Getter(AccessLevel.NONE) private boolean hasBill;
    @Getter(AccessLevel.NONE) private boolean hasDOB;
    @Getter(AccessLevel.NONE) private boolean hasDL;
    @Getter(AccessLevel.NONE) private boolean hasDirections;
    @Getter(AccessLevel.NONE) private boolean hasPayment;
    @Getter(AccessLevel.NONE) private boolean hasPhone;
    @Getter(AccessLevel.NONE) private boolean hasTaxId;
    @Getter(AccessLevel.NONE) private boolean hasSSN;
    private boolean meterConnected;
    private boolean residential;
    private boolean scb;

    public boolean hasBill() { return hasBill; }
    public boolean hasDOB() { return hasDOB; }
    public boolean hasDL() { return hasDL; }
    public boolean hasDirections() { return hasDirections; }
    public boolean hasPayment() { return hasPayment; }
    public boolean hasPhone() { return hasPhone; }
    public boolean hasTaxId() { return hasTaxId; }
    public boolean hasSSN() { return hasSSN; }

    /**
     * The confirm-access check the account allows: SSN, driver's license or date of birth first,
     * in that order, then the last bill amount; the turn-on date is the fallback of each.
     */
    public ConfirmAccessType getVerificationMethod() {
        if (hasSSN) {
            return hasBill ? ConfirmAccessType.SSN_WITH_LAST_BILL_AMOUNT : ConfirmAccessType.SSN_WITH_TURN_ON_DATE;
        }
        if (hasDL) {
            return hasBill ? ConfirmAccessType.DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT
                    : ConfirmAccessType.DRIVERS_LICENSE_WITH_TURN_ON_DATE;
        }
        if (hasDOB) {
            return hasBill ? ConfirmAccessType.DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT
                    : ConfirmAccessType.DATE_OF_BIRTH_WITH_TURN_ON_DATE;
        }
        return hasBill ? ConfirmAccessType.LAST_BILL_AMOUNT_WITH_TURN_ON_DATE : ConfirmAccessType.TURN_ON_DATE;
    }
}
