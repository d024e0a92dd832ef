/*
 * Fragment-based host for the logged-in outage report flow: it injects its dependencies, creates
 * an empty ReportOutageFlowState, builds an OutagesPresenter over it and names
 * OutageOrHazardFragment as the flow's fragment class. When it registers on the bus, it also turns
 * off the feedback SDK's intercept if that SDK has initialized.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragment;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

@BindingInfo(resource = ActivityResource.ACTIVITY_OUTAGES)
public class OutagesLoggedInActivity extends BaseFlowFragment<OutagesLoggedInActivityQtn, ReportOutageFlowState> implements OutagesPresenter.OutagesView{

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    OutagesPresenter.OutagesPresenterFactory presenterFactory = new OutagesPresenter.OutagesPresenterFactory();
    Context context;
    @Override
    public void setUp(Bundle savedInstanceState, BaseActivity activity) {

        // Injection and the context assignment come before super.setUp, so context is already set
        // if createPresenter, which passes it on, runs during the base setup.
        CommonUtils.getAppComponent(activity).inject(this);
        context = activity.getBaseContext();
        super.setUp(savedInstanceState, activity);
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return OutageOrHazardFragment.class;
    }


    @Override
    public ReportOutageFlowState createState() {
        return new ReportOutageFlowState();
    }

    @Override
    public FlowPresenter<ReportOutageFlowState> createPresenter() {
        // Passes this object as the OutagesView and the flow state from getState, so the presenter
        // works on the same state object as the flow.
        return presenterFactory.create(bus, context, this, getState());
    }

    @Override
    public void registerBus() {
        // The intercept is disabled only after the base registration and only when the static
        // sdkDidInitialize flag is true, so the wrapper is not called on an SDK that never
        // started.
        super.registerBus();

        // Disable Zalbetia during Outages
        if(FeedbackManager.sdkDidInitialize) zalbetiaDigitalWrapper.disableIntercept();
    }
}
