/*
 * Holds one account's customer, premise, mailing, balance, payment, disconnect, e-bill, prepay and
 * level-payment data in final fields that the single constructor fills once and the getters read
 * back. Nothing is computed or checked on the way in: each argument is stored as given, nulls
 * included, and each getter returns the stored reference. equals, hashCode and toString read every
 * field through its getter, in declaration order. They stay in step only while a new field is
 * added to all three and to the constructor. Because the class is Serializable, an instance can be
 * serialized, but only if the objects its fields refer to are serializable too.
 */
package com.cyteria.cma.aepmobileapp.service;

import account.PrimaryCustName;
import java.io.Serializable;
import java.util.Date;

/**
 * Value holder with structural equality: two instances are equal when every field matches.
 * Reference fields use their own equals, with null equal only to null, and boolean fields are
 * compared directly. The protected fields and public non-final getters leave room for subclasses,
 * and the canEqual hook lets such a subclass refuse equality with a plain ApiAccount.
 */
public class ApiAccount implements Serializable
{
    /**
     *  Name of the primary customer for an account
     */
    protected final PrimaryCustName primaryCustName;

    /**
     * Street line of the premise, stored as passed; nothing here ties it to premiseNumber, which
     * is held and compared separately.
     */
    protected final String premiseStreet;

    /**
     * Combined city, state and zip line, kept next to the split premiseCity, premiseState and
     * premiseZip fields. The constructor takes both forms independently and derives neither from
     * the other, so they can disagree, and equals compares each one on its own.
     */
    protected final String premiseCityStateZip;

    protected final String premiseCity;

    protected final String premiseState;

    protected final String premiseZip;

    /**
     * First mailing street line; mailingStreet2 and mailingCityStateZip complete the mailing
     * address, which, unlike the premise address, has no split city, state or zip fields.
     */
    protected final String mailingStreet1;

    protected final String mailingStreet2;

    protected final String mailingCityStateZip;

    /**
     * Phone number as an unparsed String with no format enforced here, so two numbers that differ
     * only in punctuation or spacing are unequal under equals.
     */
    protected final String phoneNumber;

    /**
     * Current balance on the account.
     */
    protected final Double balanceAmount;

    /**
     * Due date of the balance.
     */
    protected final Date balanceDueDate;

    /**
     * Money amounts in this class are boxed Double, so each may be null; equals then treats null
     * as equal only to null, and hashCode substitutes 43 for it.
     */
    protected final Double pendingPaymentAmount;

    protected final Double scheduledPaymentAmount;

    /**
     * Primitive boolean, so it can never be null; equals compares it with != and hashCode folds in
     * 79 for true and 97 for false.
     */
    protected final boolean isDNP;

    protected final boolean isPIP;

    protected final boolean isEPA;

    protected final Double lastPaymentAmount;

    protected final Double balancePastDue;

    /**
     * disconnectDate1 and disconnectAmount1 are separate fields; nothing here requires one to be
     * set when the other is, and each is compared and hashed on its own.
     */
    protected final Date disconnectDate1;

    protected final Double disconnectAmount1;

    /**
     * Date fields hold the same java.util.Date instance the caller passed, and their getters
     * return that instance as is, so a later setTime through any reference to it changes this
     * object's equals, hashCode and toString results.
     */
    protected final Date nextMeterReadDate;



    /**
     * Account number and checkDigit are separate Strings; no check digit is computed or verified
     * here, and equals requires both to match as text.
     */
    protected final String accountNumber;

    protected final String checkDigit;

    protected final String accountCode;

    protected final String consumerId;

    /**
     * Held as a DeliveryPreference, and eBillTerms as a StatementType; equality and hashing of
     * these two fields go through those types' own equals and hashCode.
     */
    protected final DeliveryPreference eBillStatus;

    protected final StatementType eBillTerms;

    /**
     * Field named in capitals as it stands; its getter is getDNAC, and toString labels it DNAC=.
     */
    protected final boolean DNAC;

    protected final boolean hasDirections;

    protected final boolean isOnCPP;

    protected final String premiseNumber;

    protected final String stateCode;

    protected final String accountStatusCode;

    protected final String accountClassCode;

    /**
     * Flag kept apart from prepayDetails; the constructor accepts any combination, for example
     * false here with non-null details, and stores both unchanged.
     */
    protected final boolean prepay;

    protected final PrepayDetails prepayDetails;

    protected final boolean ami;

    protected final boolean isSCB;

    /**
     * Provider name stored independently of isSCB; no rule here forces it to be null when isSCB is
     * false.
     */
    protected final String scbProviderName;

    /**
     * First of three paperless flags, for the account, for the user's email, and for other users;
     * each is stored, compared and hashed on its own, with no relation enforced between them.
     */
    protected final boolean isInhousePaperless;

    protected final boolean isUserEmailEnrolledInhousePaperless;

    protected final boolean areOtherUsersEnrolledInHousePaperless;

    /**
     * Month held as a String rather than a number or date, so equality is text equality: for
     * example "3" and "03" compare unequal.
     */
    protected final String levelPaymentAnniversaryMonth;

    /**
     * The level-payment amounts are boxed Doubles compared with Double.equals, which compares bit
     * patterns, so 0.0 and -0.0 are unequal while two NaN values are equal.
     */
    protected final Double levelPaymentBillingAmount;

    protected final Double levelPaymentDeferredAmount;

    protected final String levelPaymentEligibilityCode;

    protected final Double levelPaymentEstimatedAmount;

    protected final String levelPaymentEnrolledProgram;

    protected final Date meterTurnOnDate;

    protected final Double reconnectAmount;

    /**
     * Last field, and therefore the last one checked in equals, folded into hashCode and printed
     * by toString.
     */
    protected final String tariffCode;




    /**
     * Takes every field in declaration order and assigns each directly, with no null checks,
     * validation, defaults or copying. Long runs of neighbouring parameters share a type (String,
     * Double, boolean), so two swapped arguments still compile, and callers must match this order
     * exactly.
     */
    public ApiAccount(
            PrimaryCustName primaryCustName,
            String premiseStreet,
            String premiseCityStateZip,
            String premiseCity,
            String premiseState,
            String premiseZip,
            String mailingStreet1,
            String mailingStreet2,
            String mailingCityStateZip,
            String phoneNumber,
            Double balanceAmount,
            Date balanceDueDate,
            Double pendingPaymentAmount,
            Double scheduledPaymentAmount,
            boolean isDNP,
            boolean isPIP,
            boolean isEPA,
            Double lastPaymentAmount,
            Double balancePastDue,
            Date disconnectDate1,
            Double disconnectAmount1,
            Date nextMeterReadDate,
            String accountNumber,
            String checkDigit,
            String accountCode,
            String consumerId,
            DeliveryPreference eBillStatus,
            StatementType eBillTerms,
            boolean DNAC,
            boolean hasDirections,
            boolean isOnCPP,
            String premiseNumber,
            String stateCode,
            String accountStatusCode,
            String accountClassCode,
            boolean prepay,
            PrepayDetails prepayDetails,
            boolean ami,
            boolean isSCB,
            String scbProviderName,
            boolean isInhousePaperless,
            boolean isUserEmailEnrolledInhousePaperless,
            boolean areOtherUsersEnrolledInHousePaperless,
            String levelPaymentAnniversaryMonth,
            Double levelPaymentBillingAmount,
            Double levelPaymentDeferredAmount,
            String levelPaymentEligibilityCode,
            Double levelPaymentEstimatedAmount,
            String levelPaymentEnrolledProgram,
            Date meterTurnOnDate,
            Double reconnectAmount,
            String tariffCode
            )
    {
        // Each final field must be assigned exactly once here or the class does not compile, which
        // keeps this list and the field declarations in step.
        this.primaryCustName = primaryCustName;
        this.premiseStreet = premiseStreet;
        this.premiseCityStateZip = premiseCityStateZip;
        this.premiseCity = premiseCity;
        this.premiseState = premiseState;
        this.premiseZip = premiseZip;
        this.mailingStreet1 = mailingStreet1;
        this.mailingStreet2 = mailingStreet2;
        this.mailingCityStateZip = mailingCityStateZip;
        this.phoneNumber = phoneNumber;
        this.balanceAmount = balanceAmount;
        this.balanceDueDate = balanceDueDate;
        this.pendingPaymentAmount = pendingPaymentAmount;
        this.scheduledPaymentAmount = scheduledPaymentAmount;
        this.isDNP = isDNP;
        this.isPIP = isPIP;
        this.isEPA = isEPA;
        this.lastPaymentAmount = lastPaymentAmount;
        this.balancePastDue = balancePastDue;
        this.disconnectDate1 = disconnectDate1;
        this.disconnectAmount1 = disconnectAmount1;

        this.nextMeterReadDate = nextMeterReadDate;


        // Identity fields follow the address and balance fields in assignment and comparison
        // order; that order only affects how soon equals stops at a mismatch, not its result.
        this.accountNumber = accountNumber;
        this.checkDigit = checkDigit;
        this.accountCode = accountCode;
        this.consumerId = consumerId;
        this.eBillStatus = eBillStatus;
        this.eBillTerms = eBillTerms;
        this.DNAC = DNAC;
        this.hasDirections = hasDirections;
        this.isOnCPP = isOnCPP;
        this.premiseNumber = premiseNumber;
        this.stateCode = stateCode;
        this.accountStatusCode = accountStatusCode;
        this.accountClassCode = accountClassCode;
        this.prepay = prepay;
        // Stores the PrepayDetails reference as passed, so the account and the caller share that
        // object.
        this.prepayDetails = prepayDetails;
        this.ami = ami;
        this.isSCB = isSCB;
        this.scbProviderName = scbProviderName;
        this.isInhousePaperless = isInhousePaperless;
        this.isUserEmailEnrolledInhousePaperless = isUserEmailEnrolledInhousePaperless;
        this.areOtherUsersEnrolledInHousePaperless = areOtherUsersEnrolledInHousePaperless;
        this.levelPaymentAnniversaryMonth = levelPaymentAnniversaryMonth;
        this.levelPaymentBillingAmount = levelPaymentBillingAmount;
        this.levelPaymentDeferredAmount = levelPaymentDeferredAmount;
        this.levelPaymentEligibilityCode = levelPaymentEligibilityCode;
        this.levelPaymentEstimatedAmount = levelPaymentEstimatedAmount;
        this.levelPaymentEnrolledProgram = levelPaymentEnrolledProgram;
        this.meterTurnOnDate = meterTurnOnDate;
        this.reconnectAmount = reconnectAmount;
        this.tariffCode = tariffCode;
    }

    /**
     * Getters return the stored field directly, and equals, hashCode and toString call them rather
     * than reading the fields. A subclass that overrides one getter therefore changes how
     * instances compare, hash and print.
     */
    public String getLevelPaymentEnrolledProgram() {
        return levelPaymentEnrolledProgram;
    }

    public Double getLevelPaymentEstimatedAmount() {
        return levelPaymentEstimatedAmount;
    }

    public String getMailingCityStateZip() {
        return mailingCityStateZip;
    }

    public String getMailingStreet1() {
        return mailingStreet1;
    }

    public String getMailingStreet2() {
        return mailingStreet2;
    }

    public Date getMeterTurnOnDate() {
        return meterTurnOnDate;
    }

    public Date getNextMeterReadDate() {
        return nextMeterReadDate;
    }



    public Double getPendingPaymentAmount() {
        return pendingPaymentAmount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPremiseCity() {
        return premiseCity;
    }

    public String getPremiseCityStateZip() {
        return premiseCityStateZip;
    }

    public String getPremiseNumber() {
        return premiseNumber;
    }

    public String getPremiseState() {
        return premiseState;
    }

    public String getPremiseStreet() {
        return premiseStreet;
    }

    public String getPremiseZip() {
        return premiseZip;
    }

    /**
     * May return null, since the constructor accepts null; nothing here links it to getPrepay, so
     * callers should check it even when that flag is true.
     */
    public PrepayDetails getPrepayDetails() {
        return prepayDetails;
    }

    public PrimaryCustName getPrimaryCustName() {
        return primaryCustName;
    }

    public Double getReconnectAmount() {
        return reconnectAmount;
    }

    public String getScbProviderName() {
        return scbProviderName;
    }

    public Double getScheduledPaymentAmount() {
        return scheduledPaymentAmount;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getTariffCode() {
        return tariffCode;
    }

    /**
     * Boolean getters here use the get prefix (getHasDirections, getAmi, getIsDNP) rather than is,
     * and equals, hashCode and toString call them by these exact names.
     */
    public boolean getHasDirections() {
        return hasDirections;
    }

    public boolean getAmi() {
        return ami;
    }

    /**
     * equals calls this on the other object with this as the argument. Here it accepts any
     * ApiAccount, subclass instances included. A subclass that adds fields can override it to
     * require its own type, so that comparisons from the base side also return false.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ApiAccount;
    }

    public boolean getAreOtherUsersEnrolledInHousePaperless() {
        return areOtherUsersEnrolledInHousePaperless;
    }

    public String getAccountClassCode() {
        return accountClassCode;
    }

    public boolean getDNAC() {
        return DNAC;
    }

    /**
     * Some getters read through this. and others use the bare field; both return the same final
     * field.
     */
    public String getAccountCode() {
        return this.accountCode;
    }


    public boolean getIsDNP() {
        return this.isDNP;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }


    public boolean getIsEPA() {
        return this.isEPA;
    }

    public String getAccountStatusCode() {
        return this.accountStatusCode;
    }


    public boolean getIsInhousePaperless() {
        return this.isInhousePaperless;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch, so the
     * cost depends on how early two accounts differ.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, skipping all field checks.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof ApiAccount)) return false;
        final ApiAccount other = (ApiAccount) o;
        // Asks the other object, not this one, whether it accepts this type, so a subclass that
        // narrows canEqual can refuse equality even when the call starts from a base ApiAccount.
        if (!other.canEqual((Object) this)) return false;
        final Object this$primaryCustName = this.getPrimaryCustName();
        final Object other$primaryCustName = other.getPrimaryCustName();
        // Null-safe pattern used for every reference field: when this side is null, the fields
        // match only if the other side is null too; otherwise the field's own equals decides.
        if (this$primaryCustName == null ? other$primaryCustName != null : !this$primaryCustName.equals(other$primaryCustName)) return false;
        final Object this$premiseStreet = this.getPremiseStreet();
        final Object other$premiseStreet = other.getPremiseStreet();
        if (this$premiseStreet == null ? other$premiseStreet != null : !this$premiseStreet.equals(other$premiseStreet)) return false;
        final Object this$premiseCityStateZip = this.getPremiseCityStateZip();
        final Object other$premiseCityStateZip = other.getPremiseCityStateZip();
        if (this$premiseCityStateZip == null ? other$premiseCityStateZip != null : !this$premiseCityStateZip.equals(other$premiseCityStateZip)) return false;
        final Object this$premiseCity = this.getPremiseCity();
        final Object other$premiseCity = other.getPremiseCity();
        if (this$premiseCity == null ? other$premiseCity != null : !this$premiseCity.equals(other$premiseCity)) return false;
        final Object this$premiseState = this.getPremiseState();
        final Object other$premiseState = other.getPremiseState();
        if (this$premiseState == null ? other$premiseState != null : !this$premiseState.equals(other$premiseState)) return false;
        final Object this$premiseZip = this.getPremiseZip();
        final Object other$premiseZip = other.getPremiseZip();
        if (this$premiseZip == null ? other$premiseZip != null : !this$premiseZip.equals(other$premiseZip)) return false;
        final Object this$mailingStreet1 = this.getMailingStreet1();
        final Object other$mailingStreet1 = other.getMailingStreet1();
        if (this$mailingStreet1 == null ? other$mailingStreet1 != null : !this$mailingStreet1.equals(other$mailingStreet1)) return false;
        final Object this$mailingStreet2 = this.getMailingStreet2();
        final Object other$mailingStreet2 = other.getMailingStreet2();
        if (this$mailingStreet2 == null ? other$mailingStreet2 != null : !this$mailingStreet2.equals(other$mailingStreet2)) return false;
        final Object this$mailingCityStateZip = this.getMailingCityStateZip();
        final Object other$mailingCityStateZip = other.getMailingCityStateZip();
        if (this$mailingCityStateZip == null ? other$mailingCityStateZip != null : !this$mailingCityStateZip.equals(other$mailingCityStateZip)) return false;
        final Object this$phoneNumber = this.getPhoneNumber();
        final Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber)) return false;
        final Object this$balanceAmount = this.getBalanceAmount();
        final Object other$balanceAmount = other.getBalanceAmount();
        // Double.equals applies no tolerance: 10.0 equals 10.0, but an amount computed as 0.1 +
        // 0.2 does not equal 0.3, so rounding differences make accounts unequal.
        if (this$balanceAmount == null ? other$balanceAmount != null : !this$balanceAmount.equals(other$balanceAmount)) return false;
        final Object this$balanceDueDate = this.getBalanceDueDate();
        final Object other$balanceDueDate = other.getBalanceDueDate();
        // Date.equals compares the millisecond instants from getTime, so two distinct Date objects
        // for the same moment are equal.
        if (this$balanceDueDate == null ? other$balanceDueDate != null : !this$balanceDueDate.equals(other$balanceDueDate)) return false;
        final Object this$pendingPaymentAmount = this.getPendingPaymentAmount();
        final Object other$pendingPaymentAmount = other.getPendingPaymentAmount();
        if (this$pendingPaymentAmount == null ? other$pendingPaymentAmount != null : !this$pendingPaymentAmount.equals(other$pendingPaymentAmount)) return false;
        final Object this$scheduledPaymentAmount = this.getScheduledPaymentAmount();
        final Object other$scheduledPaymentAmount = other.getScheduledPaymentAmount();
        if (this$scheduledPaymentAmount == null ? other$scheduledPaymentAmount != null : !this$scheduledPaymentAmount.equals(other$scheduledPaymentAmount)) return false;
        // Primitive booleans are compared with != directly; no null handling is needed because
        // they cannot be null.
        if (this.getIsDNP() != other.getIsDNP()) return false;
        if (this.getIsPIP() != other.getIsPIP()) return false;
        if (this.getIsEPA() != other.getIsEPA()) return false;
        final Object this$lastPaymentAmount = this.getLastPaymentAmount();
        final Object other$lastPaymentAmount = other.getLastPaymentAmount();
        if (this$lastPaymentAmount == null ? other$lastPaymentAmount != null : !this$lastPaymentAmount.equals(other$lastPaymentAmount)) return false;
        final Object this$balancePastDue = this.getBalancePastDue();
        final Object other$balancePastDue = other.getBalancePastDue();
        if (this$balancePastDue == null ? other$balancePastDue != null : !this$balancePastDue.equals(other$balancePastDue)) return false;
        final Object this$disconnectDate1 = this.getDisconnectDate1();
        final Object other$disconnectDate1 = other.getDisconnectDate1();
        if (this$disconnectDate1 == null ? other$disconnectDate1 != null : !this$disconnectDate1.equals(other$disconnectDate1)) return false;
        final Object this$disconnectAmount1 = this.getDisconnectAmount1();
        final Object other$disconnectAmount1 = other.getDisconnectAmount1();
        if (this$disconnectAmount1 == null ? other$disconnectAmount1 != null : !this$disconnectAmount1.equals(other$disconnectAmount1)) return false;
        final Object this$nextMeterReadDate = this.getNextMeterReadDate();
        final Object other$nextMeterReadDate = other.getNextMeterReadDate();
        if (this$nextMeterReadDate == null ? other$nextMeterReadDate != null : !this$nextMeterReadDate.equals(other$nextMeterReadDate)) return false;
        final Object this$accountNumber = this.getAccountNumber();
        final Object other$accountNumber = other.getAccountNumber();
        if (this$accountNumber == null ? other$accountNumber != null : !this$accountNumber.equals(other$accountNumber)) return false;
        final Object this$checkDigit = this.getCheckDigit();
        final Object other$checkDigit = other.getCheckDigit();
        if (this$checkDigit == null ? other$checkDigit != null : !this$checkDigit.equals(other$checkDigit)) return false;
        final Object this$accountCode = this.getAccountCode();
        final Object other$accountCode = other.getAccountCode();
        if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode)) return false;
        final Object this$consumerId = this.getConsumerId();
        final Object other$consumerId = other.getConsumerId();
        if (this$consumerId == null ? other$consumerId != null : !this$consumerId.equals(other$consumerId)) return false;
        final Object this$eBillStatus = this.getEBillStatus();
        final Object other$eBillStatus = other.getEBillStatus();
        // eBillStatus and eBillTerms are compared through their own types' equals, so a match here
        // follows whatever those types define.
        if (this$eBillStatus == null ? other$eBillStatus != null : !this$eBillStatus.equals(other$eBillStatus)) return false;
        final Object this$eBillTerms = this.getEBillTerms();
        final Object other$eBillTerms = other.getEBillTerms();
        if (this$eBillTerms == null ? other$eBillTerms != null : !this$eBillTerms.equals(other$eBillTerms)) return false;
        if (this.getDNAC() != other.getDNAC()) return false;
        if (this.getHasDirections() != other.getHasDirections()) return false;
        if (this.getIsOnCPP() != other.getIsOnCPP()) return false;
        final Object this$premiseNumber = this.getPremiseNumber();
        final Object other$premiseNumber = other.getPremiseNumber();
        if (this$premiseNumber == null ? other$premiseNumber != null : !this$premiseNumber.equals(other$premiseNumber)) return false;
        final Object this$stateCode = this.getStateCode();
        final Object other$stateCode = other.getStateCode();
        if (this$stateCode == null ? other$stateCode != null : !this$stateCode.equals(other$stateCode)) return false;
        final Object this$accountStatusCode = this.getAccountStatusCode();
        final Object other$accountStatusCode = other.getAccountStatusCode();
        if (this$accountStatusCode == null ? other$accountStatusCode != null : !this$accountStatusCode.equals(other$accountStatusCode)) return false;
        final Object this$accountClassCode = this.getAccountClassCode();
        final Object other$accountClassCode = other.getAccountClassCode();
        if (this$accountClassCode == null ? other$accountClassCode != null : !this$accountClassCode.equals(other$accountClassCode)) return false;
        // Uses getPrepay, not a field read, in keeping with the rest of the method.
        if (this.getPrepay() != other.getPrepay()) return false;

        final Object this$prepayDetails = this.getPrepayDetails();
        final Object other$prepayDetails = other.getPrepayDetails();
        // Compared through PrepayDetails.equals, so whether two accounts with matching-looking
        // details are equal depends on that type.
        if (this$prepayDetails == null ? other$prepayDetails != null : !this$prepayDetails.equals(other$prepayDetails)) return false;
        if (this.getAmi() != other.getAmi()) return false;
        if (this.getIsSCB() != other.getIsSCB()) return false;
        final Object this$scbProviderName = this.getScbProviderName();
        final Object other$scbProviderName = other.getScbProviderName();
        if (this$scbProviderName == null ? other$scbProviderName != null : !this$scbProviderName.equals(other$scbProviderName)) return false;
        // The three paperless flags are compared one by one; any single difference makes the
        // accounts unequal.
        if (this.getIsInhousePaperless() != other.getIsInhousePaperless()) return false;
        if (this.getIsUserEmailEnrolledInhousePaperless() != other.getIsUserEmailEnrolledInhousePaperless()) return false;
        if (this.getAreOtherUsersEnrolledInHousePaperless() != other.getAreOtherUsersEnrolledInHousePaperless()) return false;
        final Object this$levelPaymentAnniversaryMonth = this.getLevelPaymentAnniversaryMonth();
        final Object other$levelPaymentAnniversaryMonth = other.getLevelPaymentAnniversaryMonth();
        if (this$levelPaymentAnniversaryMonth == null ? other$levelPaymentAnniversaryMonth != null : !this$levelPaymentAnniversaryMonth.equals(other$levelPaymentAnniversaryMonth)) return false;
        final Object this$levelPaymentBillingAmount = this.getLevelPaymentBillingAmount();
        final Object other$levelPaymentBillingAmount = other.getLevelPaymentBillingAmount();
        if (this$levelPaymentBillingAmount == null ? other$levelPaymentBillingAmount != null : !this$levelPaymentBillingAmount.equals(other$levelPaymentBillingAmount)) return false;
        final Object this$levelPaymentDeferredAmount = this.getLevelPaymentDeferredAmount();
        final Object other$levelPaymentDeferredAmount = other.getLevelPaymentDeferredAmount();
        if (this$levelPaymentDeferredAmount == null ? other$levelPaymentDeferredAmount != null : !this$levelPaymentDeferredAmount.equals(other$levelPaymentDeferredAmount)) return false;
        final Object this$levelPaymentEligibilityCode = this.getLevelPaymentEligibilityCode();
        final Object other$levelPaymentEligibilityCode = other.getLevelPaymentEligibilityCode();
        if (this$levelPaymentEligibilityCode == null ? other$levelPaymentEligibilityCode != null : !this$levelPaymentEligibilityCode.equals(other$levelPaymentEligibilityCode)) return false;
        final Object this$levelPaymentEstimatedAmount = this.getLevelPaymentEstimatedAmount();
        final Object other$levelPaymentEstimatedAmount = other.getLevelPaymentEstimatedAmount();
        if (this$levelPaymentEstimatedAmount == null ? other$levelPaymentEstimatedAmount != null : !this$levelPaymentEstimatedAmount.equals(other$levelPaymentEstimatedAmount)) return false;
        final Object this$levelPaymentEnrolledProgram = this.getLevelPaymentEnrolledProgram();
        final Object other$levelPaymentEnrolledProgram = other.getLevelPaymentEnrolledProgram();
        if (this$levelPaymentEnrolledProgram == null ? other$levelPaymentEnrolledProgram != null : !this$levelPaymentEnrolledProgram.equals(other$levelPaymentEnrolledProgram)) return false;
        final Object this$meterTurnOnDate = this.getMeterTurnOnDate();
        final Object other$meterTurnOnDate = other.getMeterTurnOnDate();
        if (this$meterTurnOnDate == null ? other$meterTurnOnDate != null : !this$meterTurnOnDate.equals(other$meterTurnOnDate)) return false;
        final Object this$reconnectAmount = this.getReconnectAmount();
        final Object other$reconnectAmount = other.getReconnectAmount();
        if (this$reconnectAmount == null ? other$reconnectAmount != null : !this$reconnectAmount.equals(other$reconnectAmount)) return false;
        final Object this$tariffCode = this.getTariffCode();
        final Object other$tariffCode = other.getTariffCode();
        if (this$tariffCode == null ? other$tariffCode != null : !this$tariffCode.equals(other$tariffCode)) return false;
        // Reached only when every field matched.
        return true;
    }

    public Double getBalanceAmount() {
        return this.balanceAmount;
    }

    public boolean getIsOnCPP() {
        return this.isOnCPP;
    }

    public boolean getIsPIP() {return this.isPIP;}

    public Date getBalanceDueDate() {return this.balanceDueDate;}

    public boolean getPrepay() {
        return this.prepay;
    }

    /**
     * Folds in every field that equals compares, in the same order, so equal instances always
     * produce equal hashes, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // The running hash starts at 1, and each field applies result = result * 59 + fieldHash;
        // int arithmetic wraps silently on overflow, which still yields a valid hash.
        final int PRIME = 59;
        int result = 1;
        final Object $primaryCustName = this.getPrimaryCustName();
        // A null field adds 43 instead of calling hashCode. For example, with primaryCustName and
        // premiseStreet both null, the result goes 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($primaryCustName == null ? 43 : $primaryCustName.hashCode());
        final Object $premiseStreet = this.getPremiseStreet();
        result = result * PRIME + ($premiseStreet == null ? 43 : $premiseStreet.hashCode());
        final Object $premiseCityStateZip = this.getPremiseCityStateZip();
        result = result * PRIME + ($premiseCityStateZip == null ? 43 : $premiseCityStateZip.hashCode());
        final Object $premiseCity = this.getPremiseCity();
        result = result * PRIME + ($premiseCity == null ? 43 : $premiseCity.hashCode());
        final Object $premiseState = this.getPremiseState();
        result = result * PRIME + ($premiseState == null ? 43 : $premiseState.hashCode());
        final Object $premiseZip = this.getPremiseZip();
        result = result * PRIME + ($premiseZip == null ? 43 : $premiseZip.hashCode());
        final Object $mailingStreet1 = this.getMailingStreet1();
        result = result * PRIME + ($mailingStreet1 == null ? 43 : $mailingStreet1.hashCode());
        final Object $mailingStreet2 = this.getMailingStreet2();
        result = result * PRIME + ($mailingStreet2 == null ? 43 : $mailingStreet2.hashCode());
        final Object $mailingCityStateZip = this.getMailingCityStateZip();
        result = result * PRIME + ($mailingCityStateZip == null ? 43 : $mailingCityStateZip.hashCode());
        final Object $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final Object $balanceAmount = this.getBalanceAmount();
        // Double.hashCode comes from the same bit pattern that Double.equals compares, so it
        // agrees with equals; 0.0 hashes to 0 while -0.0 hashes differently.
        result = result * PRIME + ($balanceAmount == null ? 43 : $balanceAmount.hashCode());
        final Object $balanceDueDate = this.getBalanceDueDate();
        result = result * PRIME + ($balanceDueDate == null ? 43 : $balanceDueDate.hashCode());
        final Object $pendingPaymentAmount = this.getPendingPaymentAmount();
        result = result * PRIME + ($pendingPaymentAmount == null ? 43 : $pendingPaymentAmount.hashCode());
        final Object $scheduledPaymentAmount = this.getScheduledPaymentAmount();
        result = result * PRIME + ($scheduledPaymentAmount == null ? 43 : $scheduledPaymentAmount.hashCode());
        // Booleans add 79 for true and 97 for false. From a running value r, isDNP true gives
        // r*59+79 and false gives r*59+97, so flipping the flag changes that step by 18.
        result = result * PRIME + (this.getIsDNP() ? 79 : 97);
        result = result * PRIME + (this.getIsPIP() ? 79 : 97);
        result = result * PRIME + (this.getIsEPA() ? 79 : 97);
        final Object $lastPaymentAmount = this.getLastPaymentAmount();
        result = result * PRIME + ($lastPaymentAmount == null ? 43 : $lastPaymentAmount.hashCode());
        final Object $balancePastDue = this.getBalancePastDue();
        result = result * PRIME + ($balancePastDue == null ? 43 : $balancePastDue.hashCode());
        final Object $disconnectDate1 = this.getDisconnectDate1();
        result = result * PRIME + ($disconnectDate1 == null ? 43 : $disconnectDate1.hashCode());
        final Object $disconnectAmount1 = this.getDisconnectAmount1();
        result = result * PRIME + ($disconnectAmount1 == null ? 43 : $disconnectAmount1.hashCode());
        final Object $nextMeterReadDate = this.getNextMeterReadDate();
        result = result * PRIME + ($nextMeterReadDate == null ? 43 : $nextMeterReadDate.hashCode());
        final Object $accountNumber = this.getAccountNumber();
        result = result * PRIME + ($accountNumber == null ? 43 : $accountNumber.hashCode());
        final Object $checkDigit = this.getCheckDigit();
        result = result * PRIME + ($checkDigit == null ? 43 : $checkDigit.hashCode());
        final Object $accountCode = this.getAccountCode();
        result = result * PRIME + ($accountCode == null ? 43 : $accountCode.hashCode());
        final Object $consumerId = this.getConsumerId();
        result = result * PRIME + ($consumerId == null ? 43 : $consumerId.hashCode());
        final Object $eBillStatus = this.getEBillStatus();
        // eBillStatus and eBillTerms hash through their own types' hashCode, which must agree with
        // their equals for this method to stay consistent with equals.
        result = result * PRIME + ($eBillStatus == null ? 43 : $eBillStatus.hashCode());
        final Object $eBillTerms = this.getEBillTerms();
        result = result * PRIME + ($eBillTerms == null ? 43 : $eBillTerms.hashCode());
        result = result * PRIME + (this.getDNAC() ? 79 : 97);
        result = result * PRIME + (this.getHasDirections() ? 79 : 97);
        result = result * PRIME + (this.getIsOnCPP() ? 79 : 97);
        final Object $premiseNumber = this.getPremiseNumber();
        result = result * PRIME + ($premiseNumber == null ? 43 : $premiseNumber.hashCode());
        final Object $stateCode = this.getStateCode();
        result = result * PRIME + ($stateCode == null ? 43 : $stateCode.hashCode());
        final Object $accountStatusCode = this.getAccountStatusCode();
        result = result * PRIME + ($accountStatusCode == null ? 43 : $accountStatusCode.hashCode());
        final Object $accountClassCode = this.getAccountClassCode();
        result = result * PRIME + ($accountClassCode == null ? 43 : $accountClassCode.hashCode());
        result = result * PRIME + (this.getPrepay() ? 79 : 97);

        final Object $prepayDetails = this.getPrepayDetails();
        // prepayDetails hashes through PrepayDetails.hashCode, so a change inside a shared details
        // object changes this account's hash too.
        result = result * PRIME + ($prepayDetails == null ? 43 : $prepayDetails.hashCode());
        result = result * PRIME + (this.getAmi() ? 79 : 97);
        result = result * PRIME + (this.getIsSCB() ? 79 : 97);
        final Object $scbProviderName = this.getScbProviderName();
        result = result * PRIME + ($scbProviderName == null ? 43 : $scbProviderName.hashCode());
        result = result * PRIME + (this.getIsInhousePaperless() ? 79 : 97);
        result = result * PRIME + (this.getIsUserEmailEnrolledInhousePaperless() ? 79 : 97);
        result = result * PRIME + (this.getAreOtherUsersEnrolledInHousePaperless() ? 79 : 97);
        final Object $levelPaymentAnniversaryMonth = this.getLevelPaymentAnniversaryMonth();
        result = result * PRIME + ($levelPaymentAnniversaryMonth == null ? 43 : $levelPaymentAnniversaryMonth.hashCode());
        final Object $levelPaymentBillingAmount = this.getLevelPaymentBillingAmount();
        result = result * PRIME + ($levelPaymentBillingAmount == null ? 43 : $levelPaymentBillingAmount.hashCode());
        final Object $levelPaymentDeferredAmount = this.getLevelPaymentDeferredAmount();
        result = result * PRIME + ($levelPaymentDeferredAmount == null ? 43 : $levelPaymentDeferredAmount.hashCode());
        final Object $levelPaymentEligibilityCode = this.getLevelPaymentEligibilityCode();
        result = result * PRIME + ($levelPaymentEligibilityCode == null ? 43 : $levelPaymentEligibilityCode.hashCode());
        final Object $levelPaymentEstimatedAmount = this.getLevelPaymentEstimatedAmount();
        result = result * PRIME + ($levelPaymentEstimatedAmount == null ? 43 : $levelPaymentEstimatedAmount.hashCode());
        final Object $levelPaymentEnrolledProgram = this.getLevelPaymentEnrolledProgram();
        result = result * PRIME + ($levelPaymentEnrolledProgram == null ? 43 : $levelPaymentEnrolledProgram.hashCode());
        final Object $meterTurnOnDate = this.getMeterTurnOnDate();
        result = result * PRIME + ($meterTurnOnDate == null ? 43 : $meterTurnOnDate.hashCode());
        final Object $reconnectAmount = this.getReconnectAmount();
        result = result * PRIME + ($reconnectAmount == null ? 43 : $reconnectAmount.hashCode());
        final Object $tariffCode = this.getTariffCode();
        result = result * PRIME + ($tariffCode == null ? 43 : $tariffCode.hashCode());
        // The result depends on every field's value, so mutating a Date or the details object held
        // by an instance stored in a hash-based collection leaves it in the wrong bucket.
        return result;
    }

    public Double getBalancePastDue() {
        return this.balancePastDue;
    }

    public boolean getIsSCB() {
        return this.isSCB;
    }

    public String getCheckDigit() {
        return this.checkDigit;
    }

    public boolean getIsUserEmailEnrolledInhousePaperless() {
        return this.isUserEmailEnrolledInhousePaperless;
    }

    public String getConsumerId() {
        return this.consumerId;
    }

    public Double getDisconnectAmount1() {
        return this.disconnectAmount1;
    }

    public Date getDisconnectDate1() {
        return this.disconnectDate1;
    }

    /**
     * Returns the DeliveryPreference as stored; the getter name is getEBillStatus, and toString
     * labels it eBillStatus=.
     */
    public DeliveryPreference getEBillStatus() {
        return this.eBillStatus;
    }

    public StatementType getEBillTerms() {
        return this.eBillTerms;
    }

    public Double getLastPaymentAmount() {
        return this.lastPaymentAmount;
    }

    public String getLevelPaymentAnniversaryMonth() {
        return levelPaymentAnniversaryMonth;
    }

    public Double getLevelPaymentBillingAmount() {
        return levelPaymentBillingAmount;
    }

    public Double getLevelPaymentDeferredAmount() {
        return levelPaymentDeferredAmount;
    }

    public String getLevelPaymentEligibilityCode() {
        return levelPaymentEligibilityCode;
    }

    /**
     * Concatenates every field's getter value in declaration order as name=value pairs inside
     * ApiAccount(...). Nulls print as null, Dates use Date.toString, and Doubles use
     * Double.toString, so 12.5 prints as 12.5 and 100 as 100.0.
     */
    @Override
    public String toString() {
        // Labels are literal text, not taken from the field names, so a renamed or newly added
        // field shows up correctly only if this string is edited by hand.
        return "ApiAccount(primaryCustName=" + this.getPrimaryCustName() + ", premiseStreet=" + this.getPremiseStreet() + ", premiseCityStateZip=" + this.getPremiseCityStateZip() + ", premiseCity=" + this.getPremiseCity() + ", premiseState=" + this.getPremiseState() + ", premiseZip=" + this.getPremiseZip() + ", mailingStreet1=" + this.getMailingStreet1() + ", mailingStreet2=" + this.getMailingStreet2() + ", mailingCityStateZip=" + this.getMailingCityStateZip() + ", phoneNumber=" + this.getPhoneNumber() + ", balanceAmount=" + this.getBalanceAmount() + ", balanceDueDate=" + this.getBalanceDueDate() + ", pendingPaymentAmount=" + this.getPendingPaymentAmount() + ", scheduledPaymentAmount=" + this.getScheduledPaymentAmount() + ", isDNP=" + this.getIsDNP() + ", isPIP=" + this.getIsPIP() + ", isEPA=" + this.getIsEPA() + ", lastPaymentAmount=" + this.getLastPaymentAmount() + ", balancePastDue=" + this.getBalancePastDue() + ", disconnectDate1=" + this.getDisconnectDate1() + ", disconnectAmount1=" + this.getDisconnectAmount1() + ", nextMeterReadDate=" + this.getNextMeterReadDate() + ", accountNumber=" + this.getAccountNumber() + ", checkDigit=" + this.getCheckDigit() + ", accountCode=" + this.getAccountCode() + ", consumerId=" + this.getConsumerId() + ", eBillStatus=" + this.getEBillStatus() + ", eBillTerms=" + this.getEBillTerms() + ", DNAC=" + this.getDNAC() + ", hasDirections=" + this.getHasDirections() + ", isOnCPP=" + this.getIsOnCPP() + ", premiseNumber=" + this.getPremiseNumber() + ", stateCode=" + this.getStateCode() + ", accountStatusCode=" + this.getAccountStatusCode() + ", accountClassCode=" + this.getAccountClassCode() + ", prepay=" + this.getPrepay() + ", prepayDetails=" + this.getPrepayDetails() + ", ami=" + this.getAmi() + ", isSCB=" + this.getIsSCB() + ", scbProviderName=" + this.getScbProviderName() + ", isInhousePaperless=" + this.getIsInhousePaperless() + ", isUserEmailEnrolledInhousePaperless=" + this.getIsUserEmailEnrolledInhousePaperless() + ", areOtherUsersEnrolledInHousePaperless=" + this.getAreOtherUsersEnrolledInHousePaperless() + ", levelPaymentAnniversaryMonth=" + this.getLevelPaymentAnniversaryMonth() + ", levelPaymentBillingAmount=" + this.getLevelPaymentBillingAmount() + ", levelPaymentDeferredAmount=" + this.getLevelPaymentDeferredAmount() + ", levelPaymentEligibilityCode=" + this.getLevelPaymentEligibilityCode() + ", levelPaymentEstimatedAmount=" + this.getLevelPaymentEstimatedAmount() + ", levelPaymentEnrolledProgram=" + this.getLevelPaymentEnrolledProgram() + ", meterTurnOnDate=" + this.getMeterTurnOnDate() + ", reconnectAmount=" + this.getReconnectAmount() + ", tariffCode=" + this.getTariffCode() + ")";
    }
}
