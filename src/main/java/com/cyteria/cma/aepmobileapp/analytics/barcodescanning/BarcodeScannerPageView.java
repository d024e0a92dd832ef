/*
 * Fieldless page-view event, identified solely by the name in its @Name annotation.
 */
package com.cyteria.cma.aepmobileapp.analytics.barcodescanning;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_scanner_pageview")
public class BarcodeScannerPageView implements AnalyticsEvent {
}
