/*
 * Plugs the login-help flow into BaseFlowFragment. It names LoginHelpMenuFragment as the flow
 * fragment class and creates a fresh LoginHelpFlowState. It builds a LoginHelpViewPresenter from
 * the bus, the host's base context, itself as the view and the current state from getState.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_LOGIN_HELP)
public class LoginHelpActivityImpl extends BaseFlowFragment<LoginHelpActivityQtn, LoginHelpFlowState> implements
        LoginHelpViewPresenter.LoginHelpView {

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return LoginHelpMenuFragment.class;
    }

    @Override
    public FlowPresenter<LoginHelpFlowState> createPresenter() {
        return new LoginHelpViewPresenter(bus, qtn.getBaseContext(), this, getState());
    }

    @NonNull
    @Override
    public LoginHelpFlowState createState() {
        return new LoginHelpFlowState();
    }

    @Override
    public SecurityContext getSecurityContext() {
        // Returns a new AlwaysSecureContext on every call, whatever the flow's state.
        return new AlwaysSecureContext();
    }


}
