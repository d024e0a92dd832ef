/*
 * Which usage view is chosen: the monthly or the hourly one.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum UsageViewType {
    MONTHLY_VIEW,
    HOURLY_VIEW
}
