/*
 * Lists the three comparison period values the service layer can choose among.
 */
package com.cyteria.cma.aepmobileapp.service;

public enum ComparisonPeriod {
    BOTH,
    PREVIOUS,
    YEAR_AGO
}
