/*
 * An empty final class that declares no fields or methods.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

public final class AlertPreferenceDefaults {
}
