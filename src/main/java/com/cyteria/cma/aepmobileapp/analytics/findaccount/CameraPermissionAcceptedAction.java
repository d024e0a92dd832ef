/*
 * Fieldless action event whose only content is the event name given by @Name.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_scanner_accept_permission_action")
public class CameraPermissionAcceptedAction implements AnalyticsEvent {
}
