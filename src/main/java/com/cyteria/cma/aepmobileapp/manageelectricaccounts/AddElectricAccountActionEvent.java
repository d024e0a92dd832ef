/*
 * Analytics event with no fields, named by its annotation, that the presenter tracks when an
 * add-account request starts.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("add_electric_account_action")
/**
 * Adding electric account action event
 */
public class AddElectricAccountActionEvent implements AnalyticsEvent {
}
