/*
 * Chooses the container presenter from the exact class of the flow state. ReportOutageFlowState
 * gives NoPremisesFoundHandler, RegistrationFlowState gives CommercialAccountFindHandler, and
 * AddElectricAccountState gives FindAccountResultsHandler with the state's enabled flag. Each
 * presenter gets the same bus and build-config wrapper.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountState;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;

import org.greenrobot.eventbus.EventBus;

import findaccount.FindAccountResultsHandler;
import findaccount.nopremises.NoPremisesFoundHandler;
import registration.findaccount.CommercialAccountFindHandler;

public class FindAccountContainerPresenterFactory {
    private final EventBus bus;
    private final BuildConfigWrapper buildConfigWrapper;

    public FindAccountContainerPresenterFactory(EventBus bus,
                                                BuildConfigWrapper buildConfigWrapper) {
        this.bus = bus;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    public FindAccountContainerPresenter createPresenter(@NonNull FindAccountState currentState) {

        // The class is compared with equals, not instanceof. A subclass of any of these states
        // therefore matches no branch and falls through to the exception.
        if (ReportOutageFlowState.class.equals(currentState.getClass())) {
            return new NoPremisesFoundHandler(bus, buildConfigWrapper);
        } else if (RegistrationFlowState.class.equals(currentState.getClass())) {
            return new CommercialAccountFindHandler(bus, buildConfigWrapper);
        } else if (AddElectricAccountState.class.equals(currentState.getClass())) {
            AddElectricAccountState addElectricAccountState = (AddElectricAccountState)currentState;
            return new FindAccountResultsHandler(bus, buildConfigWrapper, addElectricAccountState
                    .isOktaEnabled());
        } else {
            // Any unmatched state ends here. FindAccountContainerDelegate calls this method from
            // onViewCreated, so the exception stops the container view from being set up.
            throw new IllegalArgumentException("Incorrect parameters for " +
                    "FindAccountContainerPresenterFactory");
        }
    }
}
