package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

/**
 * This is just a container for the {@link AddElectricAccountFragment} fragment
 */
public class AddElectricAccountActivityQtn extends BaseFlowActivity {

    /**
     * One fragment instance is created with the activity and returned on every getPresenter call.
     */
    private final AddElectricAccountFragment impl = new AddElectricAccountFragment();

    @Override
    public AddElectricAccountFragment getPresenter() {
        return impl;
    }
}
