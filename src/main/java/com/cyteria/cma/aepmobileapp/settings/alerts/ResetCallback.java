/*
 * A single-method callback. The row delegate's implementation unchecks the phone switch that was
 * tapped.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

public interface ResetCallback {
    void invoke();
}
