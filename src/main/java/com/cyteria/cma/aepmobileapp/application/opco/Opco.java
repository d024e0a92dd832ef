/*
 * Declares the per-utility lookups the app needs: URLs, phone numbers, API keys and survey ids
 * returned as strings, plus checks for which utility an account or the current region belongs to.
 * In RegionalOpco, most no-argument methods answer for a stored region that RegionalUtilitySetter
 * can change. Methods taking an account number answer for the utility that account's first two
 * digits map to, and leave that stored region alone.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

@SuppressWarnings({"PMD.TooManyMethods",
        "PMD.CyclomaticComplexity"})
public interface Opco {
    String getAMPSsoUrl(String accountNumber);
    String getAbbreviation();
    String getAccountUrl();
    String getAddElectricAccountUrl();
    String getAddElectricAccountUrl(String accountNumber);
    String getAlertsPreferencesSSOUrl();
    String getAlertsTermsAndConditionsUrl();
    String getAppNameForAccessibility();
    String getBillMatrixCXIUrl();
    String getBillMatrixManageCXIUrl();
    String getBillMatrixScheduledCXIUrl();
    String getBillMatrixScheduledUnauthenticatedCXIUrl();
    String getBillMatrixUrl();
    String getBusinessPhoneNumber();
    String getContactUsUrl();
    String getCurrentAccountOpco(String accountNumber);
    String getCustomerServicePhoneNumber();
    String getCustomerServicePhoneNumber(String accountNumber);
    String getDeleteOnlineAccountUrl();
    String getEnergyUsageTipsUrl();
    String getFlurryApiKey();
    String getFiservTermsAndConditionsUrl();
    String getHEMEnergyUsageTipsUrl();
    String getHazardPhoneNumber();
    String getInhousePayAutomaticallySsoUrl();
    String getManagePreferencesUnauthenticatedUrl();
    String getManagePreferencesUrl();
    String getZalbetiaApiKey();
    // RegionalOpco uses pathType itself as the resource-name prefix rather than as a fixed key,
    // and always pairs it with the build's opco.
    String getZalbetiaSurveyId(String pathType);
    String getOutageLeasedLightProblemUrl(String accountNumber);
    String getOutageMapUrl();
    String getOutagePowerTheftUrl(String accountNumber);
    String getOutageStreetLightProblemUrl(String accountNumber);
    String getOutageTreeProblemUrl(String accountNumber);
    String getPaperlessTermsAndConditionsUrl();
    String getPayBillUrl();
    String getPayBillWalletUrl();
    String getPayInPersonUrl();
    String getPaymentAssistanceNonSSOUrl();
    String getPaymentAssistanceSSOUrl();
    String getPrivacyUrl();
    String getRegionalUtility();
    // RegionalOpco returns lowercase names equal to RegionalUtility constant names, so the result
    // can be fed back to RegionalUtility.valueOf.
    String getRegionalUtilityNameFromAccountNumber(String accountNumber);
    String getRegionalWebsiteFromAccountNumber(String accountNumber);
    String getRegistrationUrl();
    String getSCBFaqUrl();
    String getSsoUrl();
    String getSsoUrl(String accountNumber);
    String getTipsToLowerYourUsageSsoUrl();
    String getViewBillUrl();
    boolean isIndianaMichiganCustomer(String accountNumber);
    boolean isOhioCustomer();
    boolean isOhioCustomer(String accountNumber);
    boolean isPSOCustomer(String accountNumber);
    boolean isSWEPCOCustomer();
    boolean isTexasCustomer();
    boolean isTexasCustomer(String accountNumber);
    // In RegionalOpco this is true for every utility except im, judged by the stored region.
    boolean paysBillMatrixFee();
}
