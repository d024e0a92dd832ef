package com.cyteria.cma.aepmobileapp.deeplinking;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.Account;

public class DeeplinkRouteFactory {

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * Determines the Deeplink Destination by analyzing the deeplinkPath within the
     * launchParameters and any other pertinent data such as prepay, opco, etc
     *
     * @param deeplinkPath              Deeplink
     * @param opco                      Opco
     * @param accountDetails      Account
     * @return the destination link to where we are redirecting the customer to
     */
    private DeeplinkDestination determineDestination(DeeplinkPath deeplinkPath, Opco opco, Account accountDetails) {
        // A null deeplinkPath throws NullPointerException from this switch. For ACCOUNT, PAY and
        // ENERGY, opco must be non-null.
        switch (deeplinkPath) {
            case OUTAGE_STATUS:
            case OUTAGES_REPORT:
            case OUTAGES:
                return DeeplinkDestination.OUTAGES;
            case ACCOUNT:
            case PAY:
                // Texas customers are routed to Outages
                if (opco.isTexasCustomer()) {
                    return DeeplinkDestination.OUTAGES;
                }
                return DeeplinkDestination.ACCOUNT;

            case ACCOUNT_ALERTS:
            case ALERTS:
            case SETTINGS:
                  return DeeplinkDestination.SETTINGS;

            // Texas customers are routed to Outages
            case ENERGY:
                // The Texas check runs before the prepay check, so a Texas prepay customer goes to
                // OUTAGES and accountDetails is never read.
                if (opco.isTexasCustomer()) {
                    return DeeplinkDestination.OUTAGES;
                }
                //we can land on the energy screens only if the customer is NOT a prepay.
                // If they a prepay, then route to account
                if (accountDetails.getPrepay()) {
                    return DeeplinkDestination.ACCOUNT;
                } else {
                    return DeeplinkDestination.ENERGY;
                }

            case NONE:
            default:
                return DeeplinkDestination.NO_OP;
        }
    }

    /**
     * Creates a deeplink route based on launch parameters.
     *
     * @param launchParameters the parameters for this deeplink request
     * @param opco             Opco
     * @param accountDetails   Account
     * @return DeeplinkRoute representing the Deeplink route
     */
    public DeeplinkRoute createRoute(LaunchParameters launchParameters, Opco opco, Account accountDetails) {
        // The destination can differ from the path. For example, /pay for a Texas customer yields
        // OUTAGES while PAY is kept for analytics.
        DeeplinkDestination destination = determineDestination(launchParameters.deeplinkPath, opco, accountDetails);
        return new DeeplinkRoute(destination, launchParameters.deeplinkPath, launchParameters.getDeeplinkSource());
    }
}
