/*
 * Event bus presenter for energy usage. loadEnergyUsage posts a loading indicator and then a usage
 * request; the response handler wraps the returned bill usages in an EnergyUsageList and hands
 * them to the view. Errors are turned into a notification carrying the energy usage dialog.
 * setView must be called before a response arrives.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.energy.EnergyUsageErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.EnergyUsageActionDialog;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnergyUsagePresenter extends AnalyticsPresenter {
    private EnergyUsageView view;

    public EnergyUsagePresenter(@NonNull final EventBus bus) {
        super(bus);
    }

    public void navigateToEnergyUsage() {
        // Tells the navigation that energy usage is the current section.
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.ENERGY_USAGE));
    }
    public void loadEnergyUsage() {
        // The loading indicator is posted before the request, so it is up before any response.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_energy_usage));
        bus.post(new GetEnergyUsageEvent());
    }

    public  void setView(EnergyUsageView view) {
        this.view = view;
    }

    @Subscribe
    public void onEnergyUsageErrorEvent(EnergyUsageErrorEvent energyUsageErrorEvent) {
        // Shows the error to the user as a dialog notification; the view is not called.
        bus.post(new NotificationEvent(new EnergyUsageActionDialog()));
    }

    @Subscribe
    public void onGetEnergyUsageResponseEvent(@NonNull GetEnergyUsageResponseEvent responseEvent) {
        // The response's list is copied into a new EnergyUsageList, which keeps the service's
        // order, so its first entry is treated as the latest reading.
        EnergyUsageList usageList = new EnergyUsageList(responseEvent.getEnergyUsageServiceResponse().getServiceBillUsages());
        view.showEnergyUsage(usageList);
    }

    /**
     * Implemented by the screen delegate, which builds the graph pages from the list it receives.
     */
    public interface EnergyUsageView {
        void showEnergyUsage(EnergyUsageList usageList);
    }
}
