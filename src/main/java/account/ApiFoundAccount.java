/*
 * Holds one account from an account search as the API sends it. It has only a no-argument
 * constructor and no setters, so every field keeps its default (null or false) unless something
 * sets it by reflection.
 */
package account;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * One account of an account search, as the API sends it.
 */
@Getter
@NoArgsConstructor
public class ApiFoundAccount implements FoundAccount, Serializable {
    private String accountNumber;
    private String accountStatusCode;
    private String accountCode;
    private String companyCode;
    private String premiseNumber;
    private String maskedAddress;
    private String stateCode;
    private String scbStatusCode;
    /**
     * Lombok's getter is turned off for these eight flags, since it would be named isHasBill and
     * so on. The hand-written hasX methods below return them instead.
     */
    @Getter(lombok.AccessLevel.NONE) private boolean hasBill;
    @Getter(lombok.AccessLevel.NONE) private boolean hasDateOfBirth;
    @Getter(lombok.AccessLevel.NONE) private boolean hasDriversLicense;
    @Getter(lombok.AccessLevel.NONE) private boolean hasDirections;
    @Getter(lombok.AccessLevel.NONE) private boolean hasPayment;
    @Getter(lombok.AccessLevel.NONE) private boolean hasPhone;
    @Getter(lombok.AccessLevel.NONE) private boolean hasTaxId;
    @Getter(lombok.AccessLevel.NONE) private boolean hasSsn;
    /**
     * These two flags keep their Lombok getters, named isMeterConnected and isResidential.
     */
    private boolean meterConnected;
    private boolean residential;

    public boolean hasBill() { return hasBill; }
    public boolean hasDateOfBirth() { return hasDateOfBirth; }
    public boolean hasDriversLicense() { return hasDriversLicense; }
    public boolean hasDirections() { return hasDirections; }
    public boolean hasPayment() { return hasPayment; }
    public boolean hasPhone() { return hasPhone; }
    public boolean hasTaxId() { return hasTaxId; }
    public boolean hasSsn() { return hasSsn; }
}
