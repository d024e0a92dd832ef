/*
 * Flow activity whose presenter is one screen instance, created with the activity and returned on
 * every call.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class ManageElectricAccountsActivityQtn extends BaseFlowActivity {

    private final ManageElectricAccountsScreen impl = new ManageElectricAccountsScreen();

    @Override
    public ManageElectricAccountsScreen getPresenter() {
        return impl;
    }
}
