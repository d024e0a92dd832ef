/*
 * Fieldless action event; only the @Name value identifies it.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_scan_action")
public class ScannedBarcodeAction implements AnalyticsEvent {
}
