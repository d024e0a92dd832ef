/*
 * Maps each screen a deeplink can open to a navigation menu item resource id and a message string
 * resource id. DeeplinkRouteFactory picks a constant for each route, and DeeplinkEventPublisher
 * switches on it to choose the analytics action.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.IdRes;

import com.cyteria.cma.aepmobileapp.R;

/**
 * An enum modeling the possible screens that a deeplink can be routed to.
 */
public enum DeeplinkDestination {

    OUTAGES(R.id.nav_outages, R.string.interimmessage_outages_to_outages),
    ACCOUNT(R.id.nav_account_summary, R.string.interimmessage_accountsummary_to_accountsummary),
    SETTINGS(R.id.nav_profile, R.string.interimmessage_profileroot_to_profileroot),
    ENERGY(R.id.nav_energy_use, R.string.interimmessage_energyprofile_to_energyprofile),
    /**
     * NO_OP holds null for both ids, so callers must null-check the boxed Integer getters before
     * unboxing them.
     */
    NO_OP(null, null);

    @IdRes
    private Integer initialMenuItemId;

    @IdRes
    private Integer initialMenuTitleId;

    DeeplinkDestination(Integer initialMenuItemId, Integer initialMenuTitleId) {
        this.initialMenuItemId = initialMenuItemId;
        this.initialMenuTitleId = initialMenuTitleId;
    }

    public Integer getInitialMenuItemId() {
        return this.initialMenuItemId;
    }

    public Integer getInitialMenuTitleId() {
        return this.initialMenuTitleId;
    }

}
