/*
 * Two validation levels, LENIENT and STRICT, for callers to branch on.
 */
package com.cyteria.cma.aepmobileapp;

public enum ValidationMode {

    LENIENT,

    STRICT,
}
