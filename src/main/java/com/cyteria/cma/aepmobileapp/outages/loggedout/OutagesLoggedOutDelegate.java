/*
 * Sets up the logged-out outage reporting flow. When the host activity calls setUp, the delegate
 * stores the activity's base context and receives its injected feedback manager. From then on it
 * supplies the flow's first screen (OutageOrHazardFragment), a fresh ReportOutageFlowState, and an
 * OutagesLoggedOutPresenter built from the shared bus, that context, itself as view and the state.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragment;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;

import javax.inject.Inject;

@BindingInfo(resource = ActivityResource.ACTIVITY_OUTAGES)
public class OutagesLoggedOutDelegate extends BaseFlowFragment<OutagesLoggedOutActivityQtn, ReportOutageFlowState>
        implements OutagesLoggedOutPresenter.OutagesLoggedOutView {

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    Context context;

    @Override
    public void setUp(Bundle savedInstanceState, final BaseActivity activity) {
        super.setUp(savedInstanceState, activity);

        context = activity.getBaseContext();
        CommonUtils.getAppComponent(activity).inject(this);
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return OutageOrHazardFragment.class;
    }

    @Override
    public FlowPresenter<ReportOutageFlowState> createPresenter() {
        return new OutagesLoggedOutPresenter(bus, context, this, getState());
    }

    @Override
    public ReportOutageFlowState createState() {
        return new ReportOutageFlowState();
    }
    @Override
    public SecurityContext getSecurityContext() {
        // A new AlwaysSecureContext is built on every call; nothing is cached.
        return new AlwaysSecureContext();
    }
    @Override
    public void registerBus() {
        super.registerBus();
        zalbetiaDigitalWrapper.disableIntercept();
    }
}
