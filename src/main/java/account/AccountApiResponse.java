/*
 * Read-only model of one account's data as received on top of BaseResponse: numbers and codes,
 * balances and due dates, payment, meter and level-payment figures, phone numbers, addresses and
 * nested billing and prepay objects. The class declares no setters, so fields are only read,
 * mostly through Lombok getters. Equality and toString come from Lombok too.
 */
package account;

import java.io.Serializable;
import java.util.Date;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * callSuper=true makes equals and hashCode also compare the BaseResponse state, so two responses
 * with equal account fields but different base data are unequal.
 */
@EqualsAndHashCode(callSuper=true)
@ToString
public class AccountApiResponse extends BaseResponse implements Serializable {

    @Getter private String accountNumber;
    @Getter private String accountCode;
    @Getter private Double balanceAmount;
    @Getter private Date balanceDueDate;
    @Getter private Double balancePastDue;
    @Getter private Date disconnectDate1;
    @Getter private Double disconnectAmount1;
    @Getter private CMABilling billing;
    @Getter private String checkDigit;
    /**
     * hasDirections and isDNP have no Lombok getter and are read only through the hand-written
     * hasDirections() and isDNP().
     */
    private Boolean hasDirections;
    private Boolean isDNP;
    /**
     * Lombok names getters of boxed Boolean fields with "get", so isPIP and isEPA are readable
     * both as getIsPIP()/getIsEPA() and as isPIP()/isEPA().
     */
    @Getter private Boolean isPIP;
    @Getter private Boolean isEPA;
    @Getter private PrimaryCustName primaryCustName;
    @Getter private Address serviceAddress;
    @Getter private String premiseNumber;
    @Getter private Date lastPaymentDate;
    @Getter private Double lastPaymentAmount;
    @Getter private Date nextMeterReadDate;
    @Getter private Date meterTurnOnDate;
    @Getter private String prepayStatusCode;
    @Getter private String accountClassCode;
    @Getter private String accountStatusCode;
    @Getter private Address mailingAddress;
    @Getter private String phoneNumber1;
    @Getter private String phoneNumber1UsageCode;
    @Getter private String phoneNumber2;
    @Getter private String phoneNumber2UsageCode;
    @Getter private Prepay prepay;
    /**
     * Being a primitive, this field reads false when never set, while the boxed Boolean fields
     * stay null.
     */
    @Getter private boolean meterIsAMI;
    @Getter private String scbStatusCode;
    @Getter private String scbProviderName;
    @Getter private String levelPaymentAnniversaryMonth;
    @Getter private Double levelPaymentBillingAmount;
    @Getter private Double levelPaymentDeferredAmount;
    @Getter private String levelPaymentEligibilityCode;
    @Getter private Double levelPaymentEstimatedAmount;
    @Getter private String levelPaymentEnrolledProgram;
    @Getter private Double reconnectAmount;
    @Getter private String tariffCode;

    /**
     * Returns the boxed value unchanged; a caller unboxing it into a boolean gets a
     * NullPointerException when it is null.
     */
    public Boolean hasDirections() {
        return hasDirections;
    }

    public Boolean isDNP() {
        return isDNP;
    }

    public Boolean isEPA() {
        return isEPA;
    }

    public Boolean isPIP() {
        return isPIP;
    }

}
