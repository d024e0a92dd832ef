/*
 * Fieldless action event whose whole content is the name in @Name.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_no_premises_action")
public class NoPremisesFoundAction implements AnalyticsEvent {
}
