/*
 * Fieldless action event; it carries nothing beyond the name set in its @Name annotation.
 */
package com.cyteria.cma.aepmobileapp.analytics.barcodescanning;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_manual_meter_entry_action")
public class BarcodeManualMeterEntryAction implements AnalyticsEvent {
}
