/*
 * Answers the Opco lookups by turning each request into a resource prefix plus a RegionalUtility
 * and reading the matching string through OpcoResources. A stored regionalUtility starts as the
 * build's opco code and is replaced by setRegionalUtility; most no-argument methods read it.
 * Methods taking an account number resolve a utility for that call only, through
 * RegionalUtility.fromAccountNumber, and leave the stored value alone. The Flurry and Zalbetia
 * lookups always use the build's opco, whatever region is set. Website lookups bypass
 * OpcoResources and read fixed string resources from the context.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

@SuppressWarnings({"PMD.TooManyMethods",
        "PMD.AvoidInstantiatingObjectsInLoops",
        "PMD.CyclomaticComplexity",
        "PMD.CouplingBetweenObjects"})
public class RegionalOpco implements Opco, RegionalUtilitySetter {
    // Declared before regionalUtility because field initializers run in textual order and that
    // initializer reads this field; both run before either constructor body.
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    OpcoResources opcoResources;
    // valueOf is exact and case-sensitive, so an opco code that is not one of the enum names
    // throws IllegalArgumentException while the object is being built.
    private RegionalUtility regionalUtility = RegionalUtility.valueOf(buildConfigWrapper.getOpcoCode());
    private Context context;

    // Delegates to the package-private constructor with the default factory, which wraps the given
    // context in a new OpcoResources.
    public RegionalOpco(Context context) {
        this(new OpcoResources.OpcoResourcesFactory(), context);
    }

    // Reads the prefix for the stored region; for example "privacy_url" with region apco reads
    // resource privacy_url_apco.
    private String getStringForRegion(String resourcePrefix) {
        return opcoResources.getString(resourcePrefix, regionalUtility);
    }

    // Same lookup for a caller-chosen utility, leaving the stored region untouched.
    private String getStringForUtility(String resourcePrefix, RegionalUtility utility) {
        return opcoResources.getString(resourcePrefix, utility);
    }

    @Override
    public void setRegionalUtility(String accountNumber) {
        // Later no-argument calls answer for this account's utility; a null account number, one
        // shorter than two characters, or one with an unknown prefix sets the build's opco
        // instead.
        regionalUtility = getRegionalUtilityForAccount(accountNumber);
    }

    // Single entry point so every account-based method in this class resolves utilities the same
    // way.
    public RegionalUtility getRegionalUtilityForAccount(String accountNumber) {
        return RegionalUtility.fromAccountNumber(accountNumber);
    }

    @Override
    public String getAMPSsoUrl(String accountNumber) {
        // The local variable shadows the field, so this lookup never changes the stored region.
        RegionalUtility regionalUtility =
                getRegionalUtilityForAccount(accountNumber);
        return opcoResources.getString("amp_sso_url", regionalUtility);
    }

    @Override
    public String getAbbreviation() {
        return getStringForRegion("abbreviation");
    }

    @Override
    public String getAccountUrl() {
        return getStringForRegion("account_url");
    }

    @Override
    public String getAddElectricAccountUrl() {
         return getStringForRegion("add_account_sso_url");
    }

    @Override
    public String getAlertsPreferencesSSOUrl() {
        return getStringForRegion("alerts_preferences_sso_url");
    }

    @Override
    public String getAlertsTermsAndConditionsUrl() {
        return getStringForRegion("alerts_terms_and_conditions_url");
    }

    @Override
    public String getAppNameForAccessibility() {
        return getStringForRegion("app_name_for_accessibility");
    }

    @Override
    public String getBillMatrixCXIUrl() {
        return getStringForRegion("billmatrix_sso_url");
    }

    @Override
    public String getBillMatrixManageCXIUrl() {
        return getStringForRegion("billmatrix_manage_sso_url");
    }

    @Override
    public String getBillMatrixScheduledCXIUrl() {
        return getStringForRegion("billmatrix_scheduled_sso_url");
    }

    @Override
    public String getBillMatrixScheduledUnauthenticatedCXIUrl() {
        // Reads the same pay_bill_url resource as getPayBillUrl, so both return the same string
        // for a given region.
        return getStringForRegion("pay_bill_url");
    }

    @Override
    public String getBillMatrixUrl() {
        return getStringForRegion("v2_billmatrix_sso_url");
    }

    @Override
    public String getBusinessPhoneNumber() {
        return getStringForRegion("business_phone_number");
    }

    @Override
    public String getContactUsUrl() {
        return getStringForRegion("contact_us_sso_url");
    }

    @Override
    public String getCurrentAccountOpco(String accountNumber) {
        // Returns the enum name, e.g. an account starting "95" gives "pso"; an unknown prefix
        // gives the build's opco name.
        return getRegionalUtilityForAccount(accountNumber).name();
    }

    @Override
    public String getCustomerServicePhoneNumber() {
        return getStringForRegion("customer_service_phone_number");
    }

    @Override
    public String getDeleteOnlineAccountUrl() {
        return getStringForRegion("delete_online_account_url");
    }

    @Override
    public String getEnergyUsageTipsUrl() {
        return getStringForRegion("weather_usage_tips_url");
    }

    @Override
    public String getFiservTermsAndConditionsUrl() {
        return getStringForRegion("fiserv_terms_and_conditions_url");
    }

    @Override
    public String getHEMEnergyUsageTipsUrl() {
        return getStringForRegion("hem_tips_to_save_url");
    }

    @Override
    public String getHazardPhoneNumber() {
        return getStringForRegion("hazard_phone_number");
    }

    @Override
    public String getInhousePayAutomaticallySsoUrl() {
        // Equivalent to getStringForRegion with this prefix, so it follows the stored region.
        return opcoResources.getString("inhouse_pay_automatically_sso_url", regionalUtility);
    }

    @Override
    public String getManagePreferencesUnauthenticatedUrl() {
        return getStringForRegion("manage_preferences_url");
    }

    @Override
    public String getManagePreferencesUrl() {
        return getStringForRegion("manage_preferences_sso_url");
    }

    @Override
    public String getFlurryApiKey() {
        // Uses the build's opco rather than the stored region, so setRegionalUtility never changes
        // this key; the Zalbetia key and survey id below follow the same rule.
        RegionalUtility regionalUtility = RegionalUtility.valueOf(
                buildConfigWrapper.getOpcoCode());
        return opcoResources.getString("flurry_api_key", regionalUtility);
    }

    @Override
    public String getZalbetiaApiKey() {
        RegionalUtility regionalUtility = RegionalUtility.valueOf(
                buildConfigWrapper.getOpcoCode());
        return opcoResources.getString("zalbetia_api_key", regionalUtility);
    }

    @Override
    public String getZalbetiaSurveyId(String pathType) {
        RegionalUtility regionalUtility = RegionalUtility.valueOf(
                buildConfigWrapper.getOpcoCode());
        // pathType is the resource prefix itself, so pathType "x" in a build whose opco is apco
        // reads resource x_apco.
        return opcoResources.getString(pathType, regionalUtility);
    }

    @Override
    public String getOutageLeasedLightProblemUrl(String accountNumber) {
        // Outage reports use the account's own utility per call, e.g. an account starting "04"
        // reads outage_leased_light_problem_url_im.
        return getStringForUtility(
                "outage_leased_light_problem_url",
                getRegionalUtilityForAccount(accountNumber)
        );
    }

    @Override
    public String getOutageMapUrl() {
        return opcoResources.getString("outage_map_url", regionalUtility);
    }

    @Override
    public String getOutagePowerTheftUrl(String accountNumber) {
        return getStringForUtility(
                "outage_power_theft_url",
                getRegionalUtilityForAccount(accountNumber)
        );
    }

    @Override
    public String getOutageStreetLightProblemUrl(String accountNumber) {
        return getStringForUtility(
                "outage_street_light_problem_url",
                getRegionalUtilityForAccount(accountNumber)
        );
    }

    @Override
    public String getOutageTreeProblemUrl(String accountNumber) {
        return getStringForUtility(
                "outage_tree_problem_url",
                getRegionalUtilityForAccount(accountNumber)
        );
    }
    @Override
    public String getPaperlessTermsAndConditionsUrl() {
        return getStringForRegion("terms_and_conditions_url");
    }

    @Override
    public String getPayBillUrl() {
        return getStringForRegion("pay_bill_url");
    }

    @Override
    public String getPayBillWalletUrl() {
        return getStringForRegion("pay_bill_wallet_url");
    }

    @Override
    public String getPayInPersonUrl() {
        return getStringForRegion("pay_in_person");
    }

    @Override
    public String getPaymentAssistanceNonSSOUrl() {
        return getStringForRegion("disconnect_assitance_url");
    }

    @Override
    public String getPaymentAssistanceSSOUrl() {
        return getStringForRegion("payment_assistance_sso_destination");
    }

    @Override
    public String getPrivacyUrl() {
        return getStringForRegion("privacy_url");
    }

    @Override
    public String getRegionalUtility() {
        // The stored region's enum name, which is also the suffix of every resource read through
        // getStringForRegion.
        return regionalUtility.name();
    }


    /**
     * Gets the regional utility from the account number.
     *
     * @param accountNumber the account number.
     * @return the regional utility.
     */
    @Override
    public String getRegionalUtilityNameFromAccountNumber(@NonNull final String accountNumber) {
        // substring throws StringIndexOutOfBoundsException for a number shorter than two
        // characters, unlike RegionalUtility.fromAccountNumber, which falls back to the build's
        // opco.
        String prefix = accountNumber.substring(0,2);
        // The prefixes match RegionalUtility's map and each returns the matching constant name,
        // e.g. "0412345" gives "im".
        switch (prefix) {
            case "01":
            case "02":
            case "06":
                return "apco";
            case "03":
                return "kentuckypower";
            case "04":
                return "im";
            case "07":
            case "10":
                return "aepohio";
            case "94":
            case "97":
                return "aeptexas";
            case "95":
                return "pso";
            case "96":
                return "swepco";
            default:
                // Unknown prefixes give the build's opco name, which equals the opco code itself
                // whenever valueOf succeeds.
                return RegionalUtility.valueOf(buildConfigWrapper.getOpcoCode()).name();
        }
    }

    @Override
    public String getRegionalWebsiteFromAccountNumber(@NonNull final String accountNumber) {
        // Same two-character requirement and prefix table as above, but each case returns a
        // website string from a fixed resource rather than a suffixed one.
        String prefix = accountNumber.substring(0,2);
        switch (prefix) {
            case "01":
            case "02":
            case "06":
                return context.getString(R.string.apco_url);
            case "03":
                return context.getString(R.string.kentucky_url);
            case "04":
                return context.getString(R.string.indiana_url);
            case "07":
            case "10":
                return context.getString(R.string.ohio_url);
            case "94":
            case "97":
                return context.getString(R.string.texas_url);
            case "95":
                // Prefix 95, which maps to pso elsewhere, returns aep_url, the same string
                // getRegionalWebsiteForUtility gives pso through its default.
                return context.getString(R.string.aep_url);
            case "96":
                return context.getString(R.string.swepco_url);
            default:
                // Unknown prefixes fall back to the website of the build's opco.
                return getRegionalWebsiteForUtility(
                        RegionalUtility.valueOf(buildConfigWrapper.getOpcoCode()));
        }
    }

    private String getRegionalWebsiteForUtility(RegionalUtility utility) {
        // pso has no case of its own and, like any constant without one, reaches the default and
        // gets aep_url.
        switch (utility) {
            case apco:
                return context.getString(R.string.apco_url);
            case kentuckypower:
                return context.getString(R.string.kentucky_url);
            case im:
                return context.getString(R.string.indiana_url);
            case aepohio:
                return context.getString(R.string.ohio_url);
            case aeptexas:
                return context.getString(R.string.texas_url);
            case swepco:
                return context.getString(R.string.swepco_url);
            default:
                return context.getString(R.string.aep_url);
        }
    }

    @Override
    public String getRegistrationUrl() {
        return getStringForRegion("register_url");
    }

    @Override
    public String getSCBFaqUrl() {
        return getStringForRegion("scb_faq_url");
    }

    @Override
    public String getSsoUrl() {
        return getStringForRegion("single_sign_on_url");
    }

    @Override
    public String getTipsToLowerYourUsageSsoUrl() {
        return getStringForRegion("tips_to_lower_your_usage_url");
    }

    @Override
    public String getViewBillUrl() {
        return getStringForRegion("view_bill_url");
    }

    @Override
    public boolean isIndianaMichiganCustomer(String accountNumber) {
        // Unknown prefixes resolve to the build's opco, so in an im build any unrecognised account
        // number also counts here; the other account-based checks behave the same way.
        return getRegionalUtilityForAccount(accountNumber) == RegionalUtility.im;
    }

    @Override
    public boolean isOhioCustomer(String accountNumber) {
        return getRegionalUtilityForAccount(accountNumber) == RegionalUtility.aepohio;
    }

    @Override
    public boolean isPSOCustomer(String accountNumber) {
        return getRegionalUtilityForAccount(accountNumber) == RegionalUtility.pso;
    }

    @Override
    public boolean isSWEPCOCustomer() {
        // No-argument checks read the stored region, so their answer follows the last
        // setRegionalUtility call or the build's opco if none was made.
        return regionalUtility == RegionalUtility.swepco;
    }

    @Override
    public boolean isTexasCustomer() {
        return regionalUtility == RegionalUtility.aeptexas;
    }

    @Override
    public boolean paysBillMatrixFee() {
        return regionalUtility != RegionalUtility.im;
    }

    RegionalOpco(@NonNull OpcoResources.OpcoResourcesFactory opcoResourcesFactory,
                 Context context) {
        // Both fields are set here, after the field initializers have already chosen the starting
        // region, so a different factory only changes where strings are read from.
        opcoResources = opcoResourcesFactory.create(context);
        this.context = context;
    }

    @Override
    public String getAddElectricAccountUrl(String accountNumber) {
        RegionalUtility regionalUtility =
                getRegionalUtilityForAccount(accountNumber);
        return opcoResources.getString("add_account_sso_url", regionalUtility);
    }

    @Override
    public String getCustomerServicePhoneNumber(String accountNumber) {
        RegionalUtility regionalUtility =
                getRegionalUtilityForAccount(accountNumber);
        return opcoResources.getString("customer_service_phone_number", regionalUtility);
    }

    @Override
    public String getSsoUrl(String accountNumber) {
        RegionalUtility regionalUtility =
                getRegionalUtilityForAccount(accountNumber);
        // Same prefix as getSsoUrl() but resolved for the given account instead of the stored
        // region.
        return opcoResources.getString("single_sign_on_url", regionalUtility);
    }

    @Override
    public boolean isTexasCustomer(String accountNumber) {
        return getRegionalUtilityForAccount(accountNumber) == RegionalUtility.aeptexas;
    }

    @Override
    public boolean isOhioCustomer() {
        return regionalUtility == RegionalUtility.aepohio;
    }
}
