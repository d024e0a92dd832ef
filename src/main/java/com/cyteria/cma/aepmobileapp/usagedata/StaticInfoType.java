/*
 * Topics for the monthly info sheet; StaticInfoPresenter groups the LAST_MONTH and LAST_YEAR pairs
 * and sends the rest to one default text.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum StaticInfoType {
    LONGER_BILLING_PERIOD_LAST_MONTH,
    LONGER_BILLING_PERIOD_LAST_YEAR,
    WEATHER_CHANGE_LAST_MONTH,
    WEATHER_CHANGE_LAST_YEAR,
    ENERGY_USED_LAST_MONTH,
    ENERGY_USED_LAST_YEAR,
    INFORMATION_MAY_VARY,
    ADDITIONAL_FACTORS,
    UNKNOWN
}
