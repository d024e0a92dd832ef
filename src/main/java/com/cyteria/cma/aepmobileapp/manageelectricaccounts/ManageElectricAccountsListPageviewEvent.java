/*
 * Field-less analytics page-view event for the accounts list; its explicit toString replaces the
 * one Lombok's @Data would generate.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("manage_electric_accounts_list_pageview")
/**
 * Manage electric account list page view event
 */
public class ManageElectricAccountsListPageviewEvent implements AnalyticsEvent {

    @Override
    public String toString() {
        return "ManageElectricAccountsList()";
    }
}
