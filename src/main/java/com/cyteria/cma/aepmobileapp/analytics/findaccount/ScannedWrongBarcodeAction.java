package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Track when a wrong barcode is scanned
 */
@Name("barcode_scan_wrong_barcode_action")
public class ScannedWrongBarcodeAction implements AnalyticsEvent {
}
