/*
 * Find-account state extended with an Okta login flag that is fixed at construction; the fragment
 * fills it from remote config.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;

public class AddElectricAccountState extends FindAccountState {

    private final boolean isOktaEnabled;

    public AddElectricAccountState(boolean isOktaEnabled) {

        this.isOktaEnabled = isOktaEnabled;
    }
    public boolean isOktaEnabled() {
        return isOktaEnabled;
    }
}
