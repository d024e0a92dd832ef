/*
 * Each value is its constant's name in lower case, kept underscore-separated, so HEM_ENERGY_USAGE
 * gives hem_energy_usage; keep that pattern when adding a page. Interface fields are implicitly
 * public static final, so callers read them as AnalyticsPageName.LOGIN without an instance.
 */
package com.cyteria.cma.aepmobileapp.analytics;

/**
 * Literal strings for landing page "name" analytics parameter
 */
public interface AnalyticsPageName {
    /**
     * Plain String constants rather than enum values, so they can be passed wherever a String page
     * name is taken, as AlertEvent's constructors accept.
     */
    String AMP = "amp";
    String SETTINGS = "settings";
    String AUTO_PAY = "auto_pay";
    String CONTACT_US = "contact_us";
    String FREE_ACH = "free_ach";
    String ENERGY_USAGE = "energy_usage";
    String HEM_ENERGY_USAGE = "hem_energy_usage";
    String BILLING_DETAILS = "billing_details";
    String INBOX = "inbox";
    String WEATHER = "weather";
    String VIEW_MULTIPLE_ACCOUNTS = "view_multiple_accounts";
    String BANK_ACCOUNT_LIST = "bank_account_list";
    String BANK_ACCOUNT_DETAIL = "bank_account_detail";
    String LOGIN_HELP_LANDING = "login_help_landing";
    String ACCOUNT_SUMMARY = "account_summary";
    String ACCOUNT_DETAIL = "account_detail";
    String FORGOT_PW_CONFIRMATION = "forgot_pw_confirmation";
    String FORGOT_USER_ID_CONFIRMATION = "forgot_user_id_confirmation";
    String OUTAGE_LANDING = "outage_landing";
    String REPORT_OUTAGE_LANDING = "report_outage_landing";
    String REPORT_SAFETY_HAZARD = "report_safety_hazard";
    String REPORT_OUTAGE = "report_outage";
    String REPORT_OUTAGE_CONFIRMATION = "report_outage_confirmation";
    String LOGIN = "login";
    String MANAGE_ALERTS = "manage_alerts";
    String PAYMENT_ACTIVITY = "payment_activity";
    String PAYMENT_OPTIONS = "payment_options";
    String MANAGE_BANK_ACCOUNTS = "manage_bank_accounts";
    String MANAGE_PAPERLESS = "manage_paperless";

}
