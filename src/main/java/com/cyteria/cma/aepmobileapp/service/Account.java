/*
 * Holds one customer account from the account service and adds payment-aware figures on top of the
 * stored values. AccountConverter fills an AccountBuilder, build() passes every field to the long
 * constructor, and the constructor hands them on to ApiAccount. A PaymentSummary, replaced through
 * the Lombok setter after construction, is the shared state behind the pending and scheduled
 * amounts, the net balance, the past-due amount and the balance status, so those getters reflect
 * whichever summary was set last. toBuilder() copies an account back into a builder through the
 * overridden getters, and getLevelPaymentSummary() reduces the prepay setup figures to a total and
 * a remainder.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseViewModel;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import account.PrimaryCustName;
import lombok.Setter;
import lombok.ToString;
import payments.PaymentSummary;
import app.payment.CMAServicePayment;

public class Account extends ApiAccount implements Serializable {
    /**
     * Class code that isResidential() compares against; every other value, including null, counts
     * as non-residential.
     */
    private static final String ACCOUNT_CLASS_CODE_RESIDENTIAL = "R";
    /**
     * Starts as a new summary so the payment getters have something to read before a real one
     * arrives; the Lombok setter replaces it whole, and neither the constructor nor the builder
     * sets it.
     */
    @Setter protected PaymentSummary payments = new PaymentSummary();

    /**
     * Takes every field by position, and AccountBuilder.build() passes its fields in this same
     * order, so a new field has to be added to this constructor, the super call, the builder and
     * toBuilder() together.
     */
    public Account(PrimaryCustName primaryCustName, String premiseStreet, String premiseCityStateZip,
            String premiseCity, String premiseState, String premiseZip, String mailingStreet1, String mailingStreet2,
            String mailingCityStateZip, String phoneNumber, Double balanceAmount, Date balanceDueDate,
            Double pendingPaymentAmount, Double scheduledPaymentAmount, boolean isDNP, boolean isPIP, boolean isEPA,
            Double lastPaymentAmount, Double balancePastDue, Date disconnectDate1, Double disconnectAmount1,
            Date nextMeterReadDate, String accountNumber, String checkDigit, String accountCode, String consumerId,
            DeliveryPreference eBillStatus, StatementType eBillTerms, boolean dnac, boolean hasDirections,
            boolean isOnCPP, String premiseNumber, String stateCode, String accountStatusCode, boolean prepay,
            PrepayDetails prepayDetails, String accountClassCode, boolean isAmi, boolean isSCB,
            String scbProviderName, boolean isInhousePaperless, boolean isUserEmailEnrolledInhousePaperless,
            boolean areOtherUsersEnrolledInHousePaperless, String levelPaymentAnniversaryMonth,
            Double levelPaymentBillingAmount, Double levelPaymentDeferredAmount, String levelPaymentEligibilityCode,
            Double levelPaymentEstimatedAmount, String levelPaymentEnrolledProgram, Date meterTurnOnDate,
            Double reconnectAmount, String tariffCode) {
        // The superclass takes accountClassCode ahead of prepay and prepayDetails
        super(primaryCustName, premiseStreet, premiseCityStateZip, premiseCity, premiseState, premiseZip,
                mailingStreet1, mailingStreet2, mailingCityStateZip, phoneNumber, balanceAmount, balanceDueDate,
                pendingPaymentAmount, scheduledPaymentAmount, isDNP, isPIP, isEPA, lastPaymentAmount, balancePastDue,
                disconnectDate1, disconnectAmount1, nextMeterReadDate, accountNumber, checkDigit, accountCode,
                consumerId, eBillStatus, eBillTerms, dnac, hasDirections, isOnCPP, premiseNumber, stateCode,
                accountStatusCode, accountClassCode, prepay, prepayDetails, isAmi, isSCB, scbProviderName,
                isInhousePaperless, isUserEmailEnrolledInhousePaperless, areOtherUsersEnrolledInHousePaperless,
                levelPaymentAnniversaryMonth, levelPaymentBillingAmount, levelPaymentDeferredAmount,
                levelPaymentEligibilityCode, levelPaymentEstimatedAmount, levelPaymentEnrolledProgram,
                meterTurnOnDate, reconnectAmount, tariffCode);
    }

    /**
     * Derived from the payments summary rather than from the pendingPaymentAmount given to the
     * constructor; a null sum reads as 0.0, so callers get a number instead of null.
     */
    @Override
    public Double getPendingPaymentAmount() {
        return payments.sumPendingPayments() == null ? 0.0 : payments.sumPendingPayments();
    }

    /**
     * A missing reconnect amount reads as 0.0, and because toBuilder() copies through this getter,
     * a copied account holds 0.0 where the original held null.
     */
    @Override
    public Double getReconnectAmount(){
        return reconnectAmount == null ? Double.valueOf(0.0) : reconnectAmount;
    }

    /**
     * Like the pending amount, this comes from the payments summary, not the constructor argument,
     * and a null sum reads as 0.0.
     */
    @Override
    public Double getScheduledPaymentAmount() {
        return payments.sumScheduledPayments() == null ? 0.0 : payments.sumScheduledPayments();
    }

    /**
     * A missing tariff code reads as an empty string, which toBuilder() then stores on the copy.
     */
    @Override
    public String getTariffCode(){
        return tariffCode == null ? "" : tariffCode;
    }

    /**
     * Prepay accounts get the stored balance unchanged; other accounts have pending and in-process
     * payments subtracted, e.g. stored 120.0 with 20.0 pending and 30.0 in process gives 70.0. A
     * null stored balance stays null, which getBalanceStatus() treats as AMOUNT_DUE.
     */
    @Override
    public Double getBalanceAmount() {
        return balanceAmount == null ?
                null : (getPrepay() ? balanceAmount : balanceAmount - payments.sumPendingPayments() - payments.sumInProcessPayments());
    }

    /**
     * Unlike getBalanceAmount(), this subtracts pending and in-process payments for prepay
     * accounts too; stored 50.0 with the same 20.0 and 30.0 gives 0.0, and larger payments give a
     * negative result.
     */
    @Override
    public Double getBalancePastDue() {
        return balancePastDue == null ?
                null : balancePastDue - payments.sumPendingPayments() - payments.sumInProcessPayments();
    }

    /**
     * Tests in a fixed order: any pending or scheduled payment wins, then a net balance of zero or
     * less, and everything else, including a null balance, is AMOUNT_DUE. Example: a stored
     * balance of 100.0 with a 100.0 pending payment nets to 0.0 but still reports PENDING_PAYMENT,
     * because the first test fires before the balance is looked at.
     */
    public AccountBalanceStatus getBalanceStatus() {
        AccountBalanceStatus status = AccountBalanceStatus.AMOUNT_DUE;
        if (hasPendingPayment() || hasScheduledPayment()) {
            status = AccountBalanceStatus.PENDING_PAYMENT;
        } else if (getBalanceAmount() != null && getBalanceAmount() <= 0.0) {
            status = AccountBalanceStatus.NO_MONEY_OWED;
        }

        return status;
    }

    /**
     * Builds a new view model around this account on each call; nothing is cached, so the view
     * reads the current payments summary.
     */
    public AccountHolderPremiseViewModel toBillView() {
        return new AccountHolderPremiseViewModel(this);
    }

    /**
     * Also builds a new object per call from this account's current state.
     */
    public AccountSummaryText toAccountView() {
        return new AccountSummaryText(this);
    }

    // True when the next meter read falls more than a year after the meter was turned on
    public boolean isMeterReadOverdue() {
        // Without both dates there is nothing to compare, so a missing date never counts as
        // overdue.
        if (meterTurnOnDate == null || this.nextMeterReadDate == null) {
            return false;
        }

        // Calendar.getInstance() starts from the default time zone and locale; only the year field
        // is advanced, so month and day stay those of the turn-on date.
        Calendar nextYear = Calendar.getInstance();
        nextYear.setTime(meterTurnOnDate);
        nextYear.add(Calendar.YEAR, 1);
        // before() is strict: a next read exactly one year after turn-on is not overdue, while one
        // thirteen months after is.
        return nextYear.getTime().before(this.nextMeterReadDate);
    }

    /** Enrolled in a level (budget) payment program. */
    public boolean isLevelPayment() {
        // A null program name and an empty one both mean not enrolled.
        return levelPaymentEnrolledProgram != null && !levelPaymentEnrolledProgram.isEmpty();
    }

    /** A disconnect date is set for the account. */
    public boolean isDisconnectPending() {
        // Only the first disconnect date is checked; disconnectAmount1 plays no part.
        return disconnectDate1 != null;
    }

    /**
     * Delegates to the payments summary, so the answer changes whenever setPayments replaces it.
     */
    public boolean hasPendingPayment() {
        return payments.hasPendingPayments();
    }

    public boolean hasScheduledPayment() {
        return payments.hasScheduledPayments();
    }

    /** Payment screens use the alternate labels for accounts that are not residential. */
    public boolean hasAlternateLabels() {
        return !isResidential();
    }

    /**
     * The constant sits on the left of equals, so a null class code returns false instead of
     * throwing; the match is case-sensitive and exact.
     */
    public boolean isResidential() {
        return ACCOUNT_CLASS_CODE_RESIDENTIAL.equals(accountClassCode);
    }


    /**
     * Returned by getBalanceStatus(), which tries PENDING_PAYMENT first, then NO_MONEY_OWED, and
     * falls back to AMOUNT_DUE.
     */
    public enum AccountBalanceStatus {
        PENDING_PAYMENT,
        NO_MONEY_OWED,
        AMOUNT_DUE
    }

    /**
     * Hands out the list as the current summary provides it, so the result follows the last
     * summary set.
     */
    public List<CMAServicePayment> getPayments() {
        return payments.getPayments();
    }

    /**
     * Returns what the payment summary gives as its scheduled payment, so the result follows that
     * summary rather than lastPaymentAmount.
     */
    public CMAServicePayment getLastPayment() {
        return payments.getScheduledPayment();
    }



    /**
     * Copies through the getters, so the copy receives derived values as raw ones: the net balance
     * and past-due amounts, the pending and scheduled sums from the payments summary, 0.0 for a
     * missing reconnect amount and an empty string for a missing tariff code. The payments summary
     * itself is not carried over, so an account built from the result starts with a new
     * PaymentSummary. Package-private, so only classes in this package can copy an account this
     * way.
     */
    AccountBuilder toBuilder() {
        return newBuilder()
                .accountNumber(getAccountNumber())
                .accountCode(getAccountCode())
                .accountStatusCode(getAccountStatusCode())
                .accountClassCode(getAccountClassCode())
                .balanceAmount(getBalanceAmount())
                .balanceDueDate(getBalanceDueDate())
                .balancePastDue(getBalancePastDue())
                .disconnectDate1(getDisconnectDate1())
                .disconnectAmount1(getDisconnectAmount1())
                .pendingPaymentAmount(getPendingPaymentAmount())
                .scheduledPaymentAmount(getScheduledPaymentAmount())
                .checkDigit(getCheckDigit())
                .consumerId(getConsumerId())
                .dnac(getDNAC())
                .eBillStatus(getEBillStatus())
                .eBillTerms(getEBillTerms())
                .hasDirections(getHasDirections())
                .isDNP(getIsDNP())
                .isPIP(getIsPIP())
                .isEPA(getIsEPA())
                .isOnCPP(getIsOnCPP())
                .lastPaymentAmount(getLastPaymentAmount())
                .nextMeterReadDate(getNextMeterReadDate())
                .premiseCityStateZip(getPremiseCityStateZip())
                .premiseNumber(getPremiseNumber())
                .premiseStreet(getPremiseStreet())
                .premiseCity(getPremiseCity())
                .premiseState(getPremiseState())
                .premiseZip(getPremiseZip())
                .mailingStreet1(getMailingStreet1())
                .mailingStreet2(getMailingStreet2())
                .mailingCityStateZip(getMailingCityStateZip())
                .phoneNumber(getPhoneNumber())
                .prepay(getPrepay())
                .prepayDetails(getPrepayDetails())
                .primaryCustName(getPrimaryCustName())
                .stateCode(getStateCode())
                .isAmi(getAmi())
                .isSCB(getIsSCB())
                .scbProviderName(getScbProviderName())
                .isInhousePaperless(getIsInhousePaperless())
                .isUserEmailEnrolledInhousePaperless(getIsUserEmailEnrolledInhousePaperless())
                .areOtherUsersEnrolledInHousePaperless(getAreOtherUsersEnrolledInHousePaperless())
                .levelPaymentAnniversaryMonth(getLevelPaymentAnniversaryMonth())
                .levelPaymentBillingAmount(getLevelPaymentBillingAmount())
                .levelPaymentDeferredAmount(getLevelPaymentDeferredAmount())
                .levelPaymentEligibilityCode(getLevelPaymentEligibilityCode())
                .levelPaymentEstimatedAmount(getLevelPaymentEstimatedAmount())
                .levelPaymentEnrolledProgram(getLevelPaymentEnrolledProgram())
                .meterTurnOnDate(getMeterTurnOnDate())
                .reconnectAmount(getReconnectAmount())
                .tariffCode(getTariffCode());
    }

    /**
     * The way in for code outside the package, since the AccountBuilder constructor is
     * package-private.
     */
    public static AccountBuilder newBuilder() {
        return new AccountBuilder();
    }


    @ToString
    public static class AccountBuilder {
        private PrimaryCustName primaryCustName;
        private String premiseStreet;
        private String premiseCityStateZip;
        private String premiseCity;
        private String premiseState;
        private String premiseZip;
        private String mailingStreet1;
        private String mailingStreet2;
        private String mailingCityStateZip;
        private String phoneNumber;
        private Double balanceAmount;
        private Date balanceDueDate;
        private Double pendingPaymentAmount;
        private Double scheduledPaymentAmount;
        private boolean isDNP;
        private boolean isPIP;
        private boolean isEPA;
        private Double lastPaymentAmount;
        private Double balancePastDue;
        private Date disconnectDate1;
        private Double disconnectAmount1;
        private Date nextMeterReadDate;
        private String accountNumber;
        private String checkDigit;
        private String accountCode;
        private String consumerId;
        private DeliveryPreference eBillStatus;
        private StatementType eBillTerms;
        /**
         * Spelled in capitals here, but set through dnac() and passed as the constructor's dnac
         * argument.
         */
        private boolean DNAC;
        private boolean hasDirections;
        private boolean isOnCPP;
        private String premiseNumber;
        private String stateCode;
        private String accountStatusCode;
        private boolean prepay;
        private PrepayDetails prepayDetails;
        private String accountClassCode;
        private boolean isAmi;
        private boolean isSCB;
        private String scbProviderName;
        private boolean isInhousePaperless;
        private boolean isUserEmailEnrolledInhousePaperless;
        private boolean areOtherUsersEnrolledInHousePaperless;
        private String levelPaymentAnniversaryMonth;
        private Double levelPaymentBillingAmount;
        private Double levelPaymentDeferredAmount;
        private String levelPaymentEligibilityCode;
        private Double levelPaymentEstimatedAmount;
        private String levelPaymentEnrolledProgram;
        private Date meterTurnOnDate;
        private Double reconnectAmount;
        private String tariffCode;

        /**
         * Package-private; code outside the package gets a builder from Account.newBuilder().
         */
        AccountBuilder() {}

        /**
         * Each setter below stores its value as given, with no checks, and returns this builder so
         * calls can be chained; setting a field twice keeps the last value.
         */
        public AccountBuilder primaryCustName(PrimaryCustName primaryCustName) {
            this.primaryCustName = primaryCustName;
            return this;
        }

        public AccountBuilder premiseStreet(String premiseStreet) {
            this.premiseStreet = premiseStreet;
            return this;
        }

        public AccountBuilder premiseCityStateZip(String premiseCityStateZip) {
            this.premiseCityStateZip = premiseCityStateZip;
            return this;
        }

        public AccountBuilder premiseCity(String premiseCity) {
            this.premiseCity = premiseCity;
            return this;
        }

        public AccountBuilder premiseState(String premiseState) {
            this.premiseState = premiseState;
            return this;
        }

        public AccountBuilder premiseZip(String premiseZip) {
            this.premiseZip = premiseZip;
            return this;
        }

        public AccountBuilder mailingStreet1(String mailingStreet1) {
            this.mailingStreet1 = mailingStreet1;
            return this;
        }

        public AccountBuilder mailingStreet2(String mailingStreet2) {
            this.mailingStreet2 = mailingStreet2;
            return this;
        }

        public AccountBuilder mailingCityStateZip(String mailingCityStateZip) {
            this.mailingCityStateZip = mailingCityStateZip;
            return this;
        }

        public AccountBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public AccountBuilder balanceAmount(Double balanceAmount) {
            this.balanceAmount = balanceAmount;
            return this;
        }

        public AccountBuilder balanceDueDate(Date balanceDueDate) {
            this.balanceDueDate = balanceDueDate;
            return this;
        }

        public AccountBuilder pendingPaymentAmount(Double pendingPaymentAmount) {
            this.pendingPaymentAmount = pendingPaymentAmount;
            return this;
        }

        public AccountBuilder scheduledPaymentAmount(Double scheduledPaymentAmount) {
            this.scheduledPaymentAmount = scheduledPaymentAmount;
            return this;
        }

        public AccountBuilder isDNP(boolean isDNP) {
            this.isDNP = isDNP;
            return this;
        }

        public AccountBuilder isPIP(boolean isPIP) {
            this.isPIP = isPIP;
            return this;
        }

        public AccountBuilder isEPA(boolean isEPA) {
            this.isEPA = isEPA;
            return this;
        }

        public AccountBuilder lastPaymentAmount(Double lastPaymentAmount) {
            this.lastPaymentAmount = lastPaymentAmount;
            return this;
        }

        public AccountBuilder balancePastDue(Double balancePastDue) {
            this.balancePastDue = balancePastDue;
            return this;
        }

        public AccountBuilder disconnectDate1(Date disconnectDate1) {
            this.disconnectDate1 = disconnectDate1;
            return this;
        }

        public AccountBuilder disconnectAmount1(Double disconnectAmount1) {
            this.disconnectAmount1 = disconnectAmount1;
            return this;
        }

        public AccountBuilder nextMeterReadDate(Date nextMeterReadDate) {
            this.nextMeterReadDate = nextMeterReadDate;
            return this;
        }

        public AccountBuilder accountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public AccountBuilder checkDigit(String checkDigit) {
            this.checkDigit = checkDigit;
            return this;
        }

        public AccountBuilder accountCode(String accountCode) {
            this.accountCode = accountCode;
            return this;
        }

        public AccountBuilder consumerId(String consumerId) {
            this.consumerId = consumerId;
            return this;
        }

        public AccountBuilder eBillStatus(DeliveryPreference eBillStatus) {
            this.eBillStatus = eBillStatus;
            return this;
        }

        public AccountBuilder eBillTerms(StatementType eBillTerms) {
            this.eBillTerms = eBillTerms;
            return this;
        }

        public AccountBuilder dnac(boolean dnac) {
            this.DNAC = dnac;
            return this;
        }

        public AccountBuilder hasDirections(boolean hasDirections) {
            this.hasDirections = hasDirections;
            return this;
        }

        public AccountBuilder isOnCPP(boolean isOnCPP) {
            this.isOnCPP = isOnCPP;
            return this;
        }

        public AccountBuilder premiseNumber(String premiseNumber) {
            this.premiseNumber = premiseNumber;
            return this;
        }

        public AccountBuilder stateCode(String stateCode) {
            this.stateCode = stateCode;
            return this;
        }

        public AccountBuilder accountStatusCode(String accountStatusCode) {
            this.accountStatusCode = accountStatusCode;
            return this;
        }

        public AccountBuilder prepay(boolean prepay) {
            this.prepay = prepay;
            return this;
        }

        public AccountBuilder prepayDetails(PrepayDetails prepayDetails) {
            this.prepayDetails = prepayDetails;
            return this;
        }

        public AccountBuilder accountClassCode(String accountClassCode) {
            this.accountClassCode = accountClassCode;
            return this;
        }

        public AccountBuilder isAmi(boolean isAmi) {
            this.isAmi = isAmi;
            return this;
        }

        public AccountBuilder isSCB(boolean isSCB) {
            this.isSCB = isSCB;
            return this;
        }

        public AccountBuilder scbProviderName(String scbProviderName) {
            this.scbProviderName = scbProviderName;
            return this;
        }

        public AccountBuilder isInhousePaperless(boolean isInhousePaperless) {
            this.isInhousePaperless = isInhousePaperless;
            return this;
        }

        public AccountBuilder isUserEmailEnrolledInhousePaperless(boolean isUserEmailEnrolledInhousePaperless) {
            this.isUserEmailEnrolledInhousePaperless = isUserEmailEnrolledInhousePaperless;
            return this;
        }

        public AccountBuilder areOtherUsersEnrolledInHousePaperless(boolean areOtherUsersEnrolledInHousePaperless) {
            this.areOtherUsersEnrolledInHousePaperless = areOtherUsersEnrolledInHousePaperless;
            return this;
        }

        public AccountBuilder levelPaymentAnniversaryMonth(String levelPaymentAnniversaryMonth) {
            this.levelPaymentAnniversaryMonth = levelPaymentAnniversaryMonth;
            return this;
        }

        public AccountBuilder levelPaymentBillingAmount(Double levelPaymentBillingAmount) {
            this.levelPaymentBillingAmount = levelPaymentBillingAmount;
            return this;
        }

        public AccountBuilder levelPaymentDeferredAmount(Double levelPaymentDeferredAmount) {
            this.levelPaymentDeferredAmount = levelPaymentDeferredAmount;
            return this;
        }

        public AccountBuilder levelPaymentEligibilityCode(String levelPaymentEligibilityCode) {
            this.levelPaymentEligibilityCode = levelPaymentEligibilityCode;
            return this;
        }

        public AccountBuilder levelPaymentEstimatedAmount(Double levelPaymentEstimatedAmount) {
            this.levelPaymentEstimatedAmount = levelPaymentEstimatedAmount;
            return this;
        }

        public AccountBuilder levelPaymentEnrolledProgram(String levelPaymentEnrolledProgram) {
            this.levelPaymentEnrolledProgram = levelPaymentEnrolledProgram;
            return this;
        }

        public AccountBuilder meterTurnOnDate(Date meterTurnOnDate) {
            this.meterTurnOnDate = meterTurnOnDate;
            return this;
        }

        public AccountBuilder reconnectAmount(Double reconnectAmount) {
            this.reconnectAmount = reconnectAmount;
            return this;
        }

        public AccountBuilder tariffCode(String tariffCode) {
            this.tariffCode = tariffCode;
            return this;
        }

        /**
         * Passes the fields in the constructor's order. The builder is not reset, so a second
         * build() call returns another Account with the same values.
         */
        public Account build() {
            return new Account(
                    primaryCustName,
                    premiseStreet,
                    premiseCityStateZip,
                    premiseCity,
                    premiseState,
                    premiseZip,
                    mailingStreet1,
                    mailingStreet2,
                    mailingCityStateZip,
                    phoneNumber,
                    balanceAmount,
                    balanceDueDate,
                    pendingPaymentAmount,
                    scheduledPaymentAmount,
                    isDNP,
                    isPIP,
                    isEPA,
                    lastPaymentAmount,
                    balancePastDue,
                    disconnectDate1,
                    disconnectAmount1,
                    nextMeterReadDate,
                    accountNumber,
                    checkDigit,
                    accountCode,
                    consumerId,
                    eBillStatus, eBillTerms,
                    DNAC, hasDirections, isOnCPP,
                    premiseNumber,
                    stateCode,
                    accountStatusCode,
                    prepay,
                    prepayDetails,
                    accountClassCode,
                    isAmi,
                    isSCB,
                    scbProviderName,
                    isInhousePaperless,
                    isUserEmailEnrolledInhousePaperless,
                    areOtherUsersEnrolledInHousePaperless,
                    levelPaymentAnniversaryMonth,
                    levelPaymentBillingAmount,
                    levelPaymentDeferredAmount,
                    levelPaymentEligibilityCode,
                    levelPaymentEstimatedAmount,
                    levelPaymentEnrolledProgram,
                    meterTurnOnDate,
                    reconnectAmount,
                    tariffCode
            );
        }
    }

    /** The prepay setup read as a level-payment summary: its total, and what of it is still unpaid. */
    public LevelPaymentSummary getLevelPaymentSummary() {
        PrepayDetails details = getPrepayDetails();
        // A missing details object or a missing setup amount counts as 0.0, and the received
        // amount below is defaulted the same way.
        double total = details == null || details.getSetupAmount() == null ? 0.0 : details.getSetupAmount();
        double received = details == null || details.getSetupAmountReceived() == null ? 0.0 : details.getSetupAmountReceived();
        // Remaining is total minus received, e.g. a setup of 200.0 with 50.0 received gives 200.0
        // and 150.0; received above the total makes the remainder negative, and with no prepay
        // details both values are 0.0.
        return new LevelPaymentSummary(total, total - received);
    }

    @lombok.Value
    public static class LevelPaymentSummary implements Serializable {
        double totalBalance;
        double remainingBalance;
    }
}
