/*
 * Screen for adding an electric account that reuses the find-account flow, with
 * FindAccountContainerFragment as its flow fragment. It injects its dependencies, then builds a
 * presenter and a state that carries the remote-config Okta flag. The presenter calls back into
 * showCommercialText and hideCommercialText, which toggle a commercial-customer text view in the
 * hosting activity. Tapping that text posts a LeavingAppEvent carrying the add-account URL from
 * opco.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Inject;

import app.providers.RemoteConfigManager;

@BindingInfo(resource = ActivityResource.ACTIVITY_ADD_ELECTRIC_ACCOUNT)
public class AddElectricAccountFragment
    extends BaseFlowFragment<AddElectricAccountActivityQtn, AddElectricAccountState>
    implements AddElectricAccountPresenter.AddElectricAccountView {

    @Inject
    RemoteConfigManager remoteConfigManager;

    @Inject
    StringResourceFormatter stringRenderer;

    @Inject
    UriFactory uriWrapper;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes before super.initView so the injected fields are already set when the
        // base setup runs.
        CommonUtils.getActivityComponent(qtn).inject(this);
        super.initView(savedInstanceState);
    }

    @Override
    public FlowPresenter<AddElectricAccountState> createPresenter() {
        AddElectricAccountPresenter presenter = new AddElectricAccountPresenter(bus,
            qtn.getBaseContext(), this, getState());
        return presenter;
    }

    @Override
    public AddElectricAccountState createState() {
        // The Okta flag is read once here and stays fixed in the state.
        return new AddElectricAccountState(remoteConfigManager.isOktaLoginEnabled());
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return FindAccountContainerFragment.class;
    }

    @Override
    public void hideCommercialText() {
        qtn.findViewById(R.id.paperless_changeAccount_commText).setVisibility(View.GONE);
    }

    @Override
    public void showCommercialText() {
        TextView commText = qtn.findViewById(R.id.paperless_changeAccount_commText);
        commText.setVisibility(View.VISIBLE);
        // With Okta login enabled the text variant with email consent is shown; both variants are
        // rendered as HTML.
        if (remoteConfigManager.isOktaLoginEnabled()) {
            commText.setText(stringRenderer.toHtml(qtn.getString(R.string.find_account_comm_text_with_email_consent)));
        }else {
            commText.setText(stringRenderer.toHtml(qtn.getString(R.string.find_account_comm_text)));
        }
            // The listener is set on each show and replaces any earlier one.
            commText.setOnClickListener(this::onLeaveAppClicked);
    }

    private void onLeaveAppClicked(View view) {
        bus.post(new LeavingAppEvent(opco.getAddElectricAccountUrl()));
    }
}
