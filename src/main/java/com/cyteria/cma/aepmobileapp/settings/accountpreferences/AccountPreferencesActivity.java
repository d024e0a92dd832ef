/*
 * Hosts the account preferences flow: it tells the base flow which fragment to show, supplies an
 * empty AccountPreferencesModel as state and builds its presenter through the presenterFactory
 * field. The layout comes from the BindingInfo annotation rather than from code.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_ACCOUNT_PREFERENCES)
public class AccountPreferencesActivity extends BaseFlowFragment<AccountPreferencesActivityQtn, AccountPreferencesModel> implements
        AccountPreferencesActivityPresenter.AccountPreferencesView {

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return AccountPreferencesFragment.class;
    }

    @Override
    public FlowPresenter<AccountPreferencesModel> createPresenter() {
        // Passes this as the view, which it can do because it implements AccountPreferencesView;
        // the context is the base context of qtn.
        return presenterFactory.createPresenter(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public AccountPreferencesModel createState() {
        return new AccountPreferencesModel();
    }

    /**
     * Field initializers run during construction, so the factory exists before createPresenter can
     * be called.
     */
    AccountPreferencesActivityPresenter.PresenterFactory presenterFactory = new AccountPreferencesActivityPresenter.PresenterFactory();

}
