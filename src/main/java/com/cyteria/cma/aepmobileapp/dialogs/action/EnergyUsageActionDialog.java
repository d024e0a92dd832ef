/*
 * Unlike the other dialogs in this package, this one also overrides the secondary action. Its
 * secondary command posts a MenuItemNavigationEvent for the dashboard menu id. Its primary command
 * shows a loading indicator and then requests energy usage. Both go through the bus set by
 * buildModal.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class EnergyUsageActionDialog extends BaseActionDialog {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.header_info;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.energy_dashboard_service_location_neccessary;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

    @Override
    protected Command getSecondaryAction() {
        // Replaces the base NULL_COMMAND, so the cancel-labelled button posts a navigation event.
        return this::navigateToMenuItem;
    }

    private void navigateToMenuItem() {
        bus.post(new MenuItemNavigationEvent(R.id.nav_dashboard));
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.menu_continue;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::loadEnergyUsage;
    }

    private void loadEnergyUsage() {
        // Posted first, so listeners receive the loading indicator request before the energy usage
        // request.
        bus.post(new ShowLoadingIndicatorEvent(R.string.header_loading));
        bus.post(new GetEnergyUsageEvent());
    }
}
