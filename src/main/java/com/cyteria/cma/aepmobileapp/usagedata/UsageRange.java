/*
 * The two usage periods: last month or last year.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum UsageRange {
    LAST_MONTH,
    LAST_YEAR
}
