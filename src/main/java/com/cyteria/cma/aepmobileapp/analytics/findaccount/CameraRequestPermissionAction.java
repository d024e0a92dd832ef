/*
 * Fieldless action event; everything it reports is the name declared in @Name.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_scanner_requests_permission")
public class CameraRequestPermissionAction implements AnalyticsEvent {
}
