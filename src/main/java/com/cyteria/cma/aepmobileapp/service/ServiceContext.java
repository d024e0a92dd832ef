/*
 * Keeps the signed-in session in one mutable object: the OAuth session token and the fiServ token
 * pair, the current Account, the account list, security codes, payment settings and HEM usage and
 * weather data. Many readers delegate to the current Account. Several setters replace that Account
 * with a rebuilt copy through toBuilder instead of changing it, so references taken earlier keep
 * the old values. resetState clears the session reflectively while keeping a named set of fields,
 * and clearHemData and clearFiServSession clear narrower groups. hasPaymentRules ties the stored
 * payment settings to the exact Account instance they were saved with.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.util.Log;

import androidx.annotation.NonNull;

import account.PrimaryCustName;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccount;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherData;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillComparison;
import com.cyteria.cma.aepmobileapp.network.hem.HEMRawIntervalUsage;
import com.cyteria.cma.aepmobileapp.utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.payment.CMACalendarDates;
import app.payment.PaymentAccountList;

import payments.PaymentSummary;

/**
 * Holds the session, account and HEM state shared by the services.
 */
public class ServiceContext {

    static final String TAG = "ServiceContext";
    private final BuildConfigWrapper buildConfigWrapper;

    /**
     * Static and shared by every instance; resetState skips it by name, so a reset of one context
     * cannot null the logger for all of them.
     */
    static Logger logWrapper = new Logger();

    /**
     * Starts as an empty built Account so that delegating readers have an object to call before
     * any account is loaded; resetState puts back the same kind of empty instance.
     */
    private Account account = Account.newBuilder().build();
    private Double currentPaymentAmount;
    private String sessionId;
    /**
     * Set from the login's account list; it is null until setAccounts runs and becomes null again
     * after resetState.
     */
    private List<CMAShortAccount> accounts;
    private DrawerParams drawerParams;
    /**
     * Lookups in getSecurityCode use an account number as the key; a second put for the same key
     * overwrites the first.
     */
    private final Map<String, String> securityCodes = new HashMap<>();
    /**
     * Null until setPaymentSettings runs; isPaperless, and every reader built on it, treats null
     * as false.
     */
    private Boolean isAutoPay;
    private String email;
    /**
     * The fiServ token and account OID are set separately but cleared together by
     * clearFiServSession.
     */
    private String fiServSessionToken;
    private String fiServAccountOID;
    /**
     * One of the six HEM values that clearHemData nulls together; resetState nulls them as well.
     */
    private HEMBillComparison hemBillComparison;
    private String selectedEnvironment;
    private HEMBillingUsage hemBillingUsage;
    private HEMRawIntervalUsage hemRawIntervalUsage;
    private HEMWeatherData hemWeatherData;

    /**
     * hasSessionToken, getSessionTokenValue and getCustomerId all read this field and treat null
     * as no session.
     */
    private OAuthToken sessionToken;
    private PaymentSummary payments;
    private HEMDailyWeatherIntervals hemDailyWeatherIntervals;
    private HEMAccount hemAccount;
    /**
     * A primitive that resetState skips by name, so fingerprint enrollment survives a reset.
     */
    private boolean fingerprintAuthenticationEnrolled = false;
    private boolean requiresUsernamePasswordAuthentication = false;
    private PaymentAccountList paymentAccounts;
    /**
     * The Account instance that was current when setPaymentSettings last ran; hasPaymentRules
     * compares it by reference.
     */
    private Account paymentRulesAccount;
    /**
     * Starts as an empty built value, but resetState sets it to null just like billingCycleData
     * and billingHistory.
     */
    private CMACalendarDates calendarDates = CMACalendarDates.builder().build();

    private List<WeatherDetailsBillingCycleData> billingCycleData = new ArrayList<>();
    private List<CMAServiceBill> billingHistory = new ArrayList<>();
    private String equipmentCodeNM;
    /**
     * Kept across resetState; when it is null or empty, getOracleAppKey falls back to the build's
     * client id.
     */
    private String oracleAppKey;

    /**
     * The build configuration is final and skipped by resetState, so it stays for the whole life
     * of the object.
     */
    public ServiceContext(BuildConfigWrapper buildConfigWrapper) {
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Writes a new empty HashMap into the final securityCodes field. If access is refused, the
     * error goes to both Android's log and the Logger, and the old codes stay in place.
     */
    private void replaceSecurityCodeMap(@NonNull Field field) {
        Map<String, String> map = new HashMap<>();
        field.setAccessible(true);
        try {
            // A final instance field can be written through reflection only because
            // setAccessible(true) was called first.
            field.set(this, map);
        } catch (IllegalAccessException e) {
            String message1 = "replaceMapWithNewInstance: ";
            Log.e(TAG, message1, e);
            String message = "Could not access the security code Map in order to replace with new instance";
            logWrapper.error(this.getClass().getSimpleName(), message);
        }
    }

    /**
     * A stored key wins; before setOracleAppKey is called, or when the stored key is null or
     * empty, the build configuration's client id is returned instead.
     */
    public String getOracleAppKey() {
        if (oracleAppKey == null || oracleAppKey.isEmpty()) {
            return buildConfigWrapper.getClientId();
        }
        return oracleAppKey;
    }

    public void setSelectedEnvironment(String selectedEnvironment) {
        this.selectedEnvironment = selectedEnvironment;
    }

    public Boolean isEbillEnrolled() {
        return isPaperlessFlag();
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public PaymentAccountList getPaymentAccounts() {
        return paymentAccounts;
    }

    public void setSessionToken(OAuthToken sessionToken) {
        this.sessionToken = sessionToken;
    }

    public Date getAccountDate() {
        return account.getBalanceDueDate();
    }

    public void setBillingCycleData(final List<WeatherDetailsBillingCycleData> billingCycleData) {
        this.billingCycleData = billingCycleData;
    }

    /**
     * Never returns null: before setPayments is called, each call returns a new empty
     * PaymentSummary, and that summary is not stored.
     */
    public PaymentSummary getPayments() {
        if (payments == null) {
            return new PaymentSummary();
        }
        return payments;
    }

    /**
     * Unlike the eBill setters, this changes the current Account in place, so hasPaymentRules
     * keeps its result afterwards.
     */
    public void setPayments(final PaymentSummary payments) {
        this.account.setPayments(payments);
        this.payments = payments;
    }

    public String getAccountCode() {
        return account.getAccountCode();
    }

    public String getAccountStatus() {
        return account.getPremiseNumber();
    }

    public String getAccountType() {
        return account.getAccountClassCode();
    }

    public PrimaryCustName getPrimaryCustName() { return account.getPrimaryCustName(); }

    /**
     * Returns null for an account with no stored code, including after a resetState.
     */
    public String getSecurityCode(final String accountNo) {
        return securityCodes.get(accountNo);
    }

    public String getSelectedEnvironment() {
        return selectedEnvironment;
    }

    public String getSessionTokenValue() {
        if (sessionToken == null) {
            return null;
        }

        return sessionToken.getAuthorization();
    }

    public String getSessionId() {
        return sessionId;
    }

    public OAuthToken getSessionToken() {
        return sessionToken;
    }

    public String getAccountRegion() {
        return account.getStateCode();
    }

    public Boolean isAccountActive() {
        // A new AccountConverter is created on each call to judge the status code.
        return new AccountConverter().isActiveAccountStatus(account.getAccountStatusCode());
    }

    public Boolean isBudgetBilling() {
        return account.isLevelPayment();
    }

    public Boolean isPaperless() {
        // Reads the auto-pay flag stored by setPaymentSettings, not the Account's eBill status,
        // and counts null as false.
        return isAutoPay != null && isAutoPay;
    }

    public Boolean isPaperlessEnrolled() {
        return account.getIsUserEmailEnrolledInhousePaperless();
    }

    public Boolean isPaperlessFlag() {
        // Short-circuits: in-house enrollment alone gives true. Otherwise the delivery preference
        // must be PAPERLESS, BOTH or DIFFERENT_USER, so PAPER gives false.
        return isPaperlessEnrolled()
                || getPaperlessPreference().equals(DeliveryPreference.PAPERLESS)
                || getPaperlessPreference().equals(DeliveryPreference.BOTH)
                || getPaperlessPreference().equals(DeliveryPreference.DIFFERENT_USER);
    }

    public boolean isFingerprintAuthenticationEnrolled() {
        return fingerprintAuthenticationEnrolled;
    }

    public Boolean isEquipmentCodeY() {
        // Objects.equals keeps a null code from throwing and treats it as false.
        return Objects.equals(equipmentCodeNM, "Y");
    }

    public Boolean isPrepaid() {
        return account.getPrepay();
    }

    public Boolean isResidential() {
        return account.isResidential();
    }

    public boolean isRequiresUsernamePasswordAuthentication() {
        return requiresUsernamePasswordAuthentication;
    }

    public Boolean isScbAccount() {
        return getAccount().isSCB;
    }

    /**
     * Clears only the fiServ pair; the OAuth session token is kept.
     */
    public void clearFiServSession() {
        this.fiServAccountOID = null;
        this.fiServSessionToken = null;
    }

    /**
     * Checks only that a token is present, not anything about it.
     */
    public Boolean hasSessionToken() {
        return this.sessionToken != null;
    }

    /**
     * This method clears out all of the HEM data.
     */
    public void clearHemData() {
        setHemWeatherData(null);
        setHemRawIntervalUsage(null);
        setHemBillingUsage(null);
        setHemAccount(null);
        setHemBillComparison(null);
        setHemDailyWeatherIntervals(null);
    }

    /**
     * Removing a key that was never stored leaves the map unchanged.
     */
    public void removeSecurityCode(final String key) {
        securityCodes.remove(key);
    }

    /**
     * Replacing the Account makes hasPaymentRules false until setPaymentSettings stores settings
     * for the new one.
     */
    public void setAccount(final Account account) {
        this.account = account;
    }

    public void setAccounts(final List<CMAShortAccount> accounts) {
        this.accounts = accounts;
    }

    public void resetState() {

        // The account is rebuilt before the loop and is also in the skip set, so readers that
        // delegate to it never meet null after a reset.
        account = Account.newBuilder().build();

        // Fields that keep their values across a reset.
        Set<String> skipFields = new HashSet<>();
        // Names are matched exactly against this class's declared fields; if a listed field is
        // renamed, it no longer matches and gets nulled.
        skipFields.add("account");
        skipFields.add("fingerprintAuthenticationEnrolled");
        skipFields.add("logWrapper");
        skipFields.add("buildConfigWrapper");
        skipFields.add("hemFeatureEnabled");
        skipFields.add("oktaLoginEnabled");
        skipFields.add("zalbetiaEnabled");
        skipFields.add("optionalAppVersion");
        skipFields.add("requiredAppVersion");
        skipFields.add("maintenanceStartDate");
        skipFields.add("maintenanceEndDate");
        skipFields.add("serialVersionUID");
        skipFields.add("oracleAppKey");

        // Fields that cannot be set keep their value and the loop goes on.
        for (Field field : ServiceContext.class.getDeclaredFields()) {
            if (skipFields.contains(field.getName())) {
                continue;
            }

            if ("securityCodes".equals(field.getName())) {
                // The security codes map is final, so it is replaced with a new instance instead of nulled
                replaceSecurityCodeMap(field);
            } else {
                try {
                    field.setAccessible(true);
                    // Fields that start with values, such as calendarDates, billingCycleData and
                    // billingHistory, become null here rather than their starting values.
                    field.set(this, null);
                    field.setAccessible(false);
                } catch (Exception e) {
                }
            }
        }
    }

    public void updateAccount(final String defaultAccount) {
        // Replaces the account with a rebuilt instance for the login's default account number.
        // References taken earlier from getAccount still hold the old number.
        this.account = this.account.toBuilder().accountNumber(defaultAccount).build();
    }

    /**
     * Returns the live Account reference, which goes stale once setAccount, updateAccount or a
     * toBuilder setter replaces the field.
     */
    public Account getAccount() {
        return account;
    }

    public String getAccountClassCode() {
        return getAccount().accountClassCode;
    }

    public void setBillingHistory(final List<CMAServiceBill> billingHistory) {
        this.billingHistory = billingHistory;
    }

    public String getAccountDescription() {
        return account.getAccountNumber();
    }

    /**
     * Takes no range check; null is allowed, and null is also what resetState leaves.
     */
    public void setCurrentPaymentAmount(final Double currentPaymentAmount) {
        this.currentPaymentAmount = currentPaymentAmount;
    }

    /**
     * Builds a new AccountNumber on each call from the current account's number and check digit.
     */
    public AccountNumber getAccountSummary() {
        return AccountNumber.builder()
                .accountNumber(account.getAccountNumber())
                .checkDigit(account.getCheckDigit())
                .build();
    }

    public void setDrawerParams(final DrawerParams drawerParams) {
        this.drawerParams = drawerParams;
    }

    public String getAccountDetail() {
        return account.getAccountStatusCode();
    }

    public void setPaperlessPreference(final DeliveryPreference preference) {
        // Replaces the Account with a rebuilt copy, so an earlier getAccount result keeps the old
        // status and hasPaymentRules becomes false until setPaymentSettings runs again.
        this.account = account.toBuilder().eBillStatus(preference).build();
    }

    public List<CMAShortAccount> getAccounts() {
        return accounts;
    }

    public void setBillingPreference(final StatementType preference) {
        // Makes the same kind of replacement as setPaperlessPreference, here for the statement
        // terms.
        this.account = account.toBuilder().eBillTerms(preference).build();
    }

    public List<WeatherDetailsBillingCycleData> getBillingCycleData() {
        return billingCycleData;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public CMACalendarDates getCalendarDates() {
        return calendarDates;
    }

    public void setFiServAccountOID(final String fiServAccountOID) {
        this.fiServAccountOID = fiServAccountOID;
    }

    public String getCompanyCode() {
        return account.getAccountNumber();
    }

    public void setFiServSessionToken(final String fiServSessionToken) {
        this.fiServSessionToken = fiServSessionToken;
    }

    public Double getCurrentPaymentAmount() {
        return currentPaymentAmount;
    }

    public void setFingerprintAuthenticationEnrolled(boolean fingerprintAuthenticationEnrolled) {
        this.fingerprintAuthenticationEnrolled = fingerprintAuthenticationEnrolled;
    }

    public Boolean isDisconnected() {
        return account.getIsDNP();
    }

    public void setHemAccount(HEMAccount hemAccount) {
        this.hemAccount = hemAccount;
    }

    public Boolean isDisconnectPending() {
        return account.isDisconnectPending();
    }

    public void setHemBillComparison(HEMBillComparison hemBillComparison) {
        this.hemBillComparison = hemBillComparison;
    }

    public DrawerParams getDrawerParams() {
        return drawerParams;
    }

    public void setHemBillingUsage(HEMBillingUsage hemBillingUsage) {
        this.hemBillingUsage = hemBillingUsage;
    }

    public DeliveryPreference getPaperlessPreference() {
        return account.getEBillStatus();
    }

    public void setHemDailyWeatherIntervals(HEMDailyWeatherIntervals hemDailyWeatherIntervals) {
        this.hemDailyWeatherIntervals = hemDailyWeatherIntervals;
    }

    public String getEmail() {
        return email;
    }

    public void setHemRawIntervalUsage(HEMRawIntervalUsage hemRawIntervalUsage) {
        this.hemRawIntervalUsage = hemRawIntervalUsage;
    }

    public String getFiServAccountOID() {
        return fiServAccountOID;
    }

    public void setHemWeatherData(HEMWeatherData hemWeatherData) {
        this.hemWeatherData = hemWeatherData;
    }

    public String getFiServSessionToken() {
        return fiServSessionToken;
    }

    public void setPaperless(boolean paperless) {
        // true stores PAPERLESS and false stores PAPER, through a rebuilt Account as in
        // setPaperlessPreference.
        this.account = account.toBuilder()
                .eBillStatus(paperless ? DeliveryPreference.PAPERLESS : DeliveryPreference.PAPER).build();
    }

    public HEMAccount getHemAccount() {
        return hemAccount;
    }

    public void setOracleAppKey(String oracleAppKey) {
        this.oracleAppKey = oracleAppKey;
    }

    public HEMBillComparison getHemBillComparison() {
        return hemBillComparison;
    }

    /**
     * Stores the auto-pay flag, the dates and the payment accounts together, and records the
     * current Account so that hasPaymentRules can later tell whether these settings belong to it.
     */
    public void setPaymentSettings(PaymentAccountList accounts,
                                   CMACalendarDates cmaCalendarDates,
                                   boolean paperlessPayments) {
        isAutoPay = paperlessPayments;
        calendarDates = cmaCalendarDates;
        paymentAccounts = accounts;
        paymentRulesAccount = account;
    }

    public HEMBillingUsage getHemBillingUsage() {
        return hemBillingUsage;
    }

    public void setEquipmentCodeNM(String equipmentCodeNM) {
        this.equipmentCodeNM = equipmentCodeNM;
    }

    public HEMDailyWeatherIntervals getHemDailyWeatherIntervals() {
        return hemDailyWeatherIntervals;
    }

    public void setRequiresUsernamePasswordAuthentication(boolean requiresUsernamePasswordAuthentication) {
        this.requiresUsernamePasswordAuthentication = requiresUsernamePasswordAuthentication;
    }

    public HEMRawIntervalUsage getHemRawIntervalUsage() {
        return hemRawIntervalUsage;
    }

    public void putSecurityCode(final String key, final String code) {
        securityCodes.put(key, code);
    }

    // Readers for the callers' names. The analytics events they feed name the values: flag X,
    // title, no-amount, pay-bill-flow and the analytics account type are "isPrepay", flag C is
    // "isDNP".

    public Account getCurrentAccount() {
        return account;
    }

    public Account getSelectedAccount() {
        return account;
    }

    /** The consumer id, which the payment plan calls send as consumerID. */
    public String getConsumerId() {
        return account.getConsumerId();
    }

    /** The consumer id, which PaperlessTermsBody sends first. */
    public String getUserId() {
        return account.getConsumerId();
    }

    /** The session token value, which PaperlessTermsBody sends second. */
    public String getCustomerId() {
        return getSessionTokenValue();
    }

    public boolean isPrepayAccount() {
        return account.getPrepay();
    }

    public boolean isPrepaidAccount() {
        return account.getPrepay();
    }

    public boolean isNoAmountAccount() {
        return account.getPrepay();
    }

    public boolean isTitleAccount() {
        return account.getPrepay();
    }

    public boolean isPayBillFlow() {
        return account.getPrepay();
    }

    public boolean getAnalyticsAccountType() {
        return account.getPrepay();
    }

    /** The prepay wording of the amount error. */
    public boolean usesAlternateAmountError() {
        return account.getPrepay();
    }

    /** Enrolled in automatic payments: the auto-withdrawal screen offers manage instead of enroll. */
    public boolean isEnrolledInAutoPay() {
        return isPaperless();
    }

    /** The flag setPaymentSettings stored, as PaymentRulesOracleRequestEvent's isEnrolledInPaperless. */
    public boolean isEnrolledInPaperless() {
        return isPaperless();
    }

    public boolean isOracleAccount() {
        return isPaperless();
    }

    /** Passed back to setPaymentSettings unchanged when only the rules are refreshed. */
    public boolean getPaymentPreferences() {
        return isPaperless();
    }

    /** In-house paperless billing is "ibill"; any other is "ebill". */
    public boolean isIBill() {
        return account.getIsInhousePaperless();
    }

    public boolean isCppAccount() {
        return account.getIsOnCPP();
    }

    public boolean hasDirections() {
        return account.getHasDirections();
    }

    /** Do-not-accept-checks accounts get a notice before a payment. */
    public boolean hasServiceNotification() {
        return account.getDNAC();
    }

    /** Supplier-billed (SCB) accounts have statements instead of bills. */
    public boolean hasStatements() {
        return isScbAccount();
    }

    /** Prepay accounts get the extended overview, which shows their prepay details; others the amount and due date. */
    public boolean isExtendedOverview() {
        return isPrepayAccount();
    }

    /** Interval-metered (AMI) accounts show the usage title bar and info. */
    public boolean isHeaderShown() {
        return account.getAmi();
    }

    /** Rules are held once setPaymentSettings has stored the payment accounts of the current account. */
    public boolean hasPaymentRules() {
        // This is a reference comparison. For example, after setPaymentSettings, a call to
        // setPaperless(true) builds a new Account, so this returns false until setPaymentSettings
        // runs again, even though the account number has not changed.
        return paymentAccounts != null && paymentRulesAccount == account;
    }

    public BuildConfigWrapper getBuildInfo() {
        return buildConfigWrapper;
    }

    public void storeTokens(OAuthToken token) {
        setSessionToken(token);
    }

    public OAuthToken findToken() {
        return sessionToken;
    }
}
