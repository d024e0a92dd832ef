/*
 * Flow fragment for the manage electric accounts activity, bound to its layout resource through
 * the annotation, that names ManageElectricAccountsFragment as the fragment to show.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import static com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource.ACTIVITY_MANAGE_ELECTRIC_ACCOUNTS;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

@BindingInfo(resource = ACTIVITY_MANAGE_ELECTRIC_ACCOUNTS)
public class ManageElectricAccountsScreen extends BaseFlowFragment<ManageElectricAccountsActivityQtn, DefaultFlowState> {

    private FabSpeedDial manageElectricAccountSpeedDial;
    private FloatingActionButton addElectricAccountFAB;

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return ManageElectricAccountsFragment.class;
    }

    @Override
    public void registerBus() {
        super.registerBus();

        addElectricAccountFAB = qtn.findViewById(R.id.addElectricAccountFAB);
        manageElectricAccountSpeedDial = qtn.findViewById(R.id.manageElectricAccountSpeedDial);

        // Runs after the superclass registration and depends on the account count: exactly one
        // account shows the add-account button and removes the speed dial from the layout, while
        // any other count hides the add button and leaves the speed dial's visibility untouched.
        if (serviceContext.getAccounts().size() == 1) {
            addElectricAccountFAB.show();
            manageElectricAccountSpeedDial.setVisibility(View.GONE);
        }
        else {
            addElectricAccountFAB.hide();
        }
    }
}
