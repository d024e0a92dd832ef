/*
 * Sets up the manage-paperless flow for its host activity. During view initialisation it copies
 * the billing options from the launch intent's PaperlessSettingsParams into a fresh
 * ManagePaperlessState. It names ManagePaperlessFragment as the fragment to show and builds a
 * ManagePaperlessScreen from the bus, the activity's base context, itself as screen host, and that
 * state. Exiting finishes the activity.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.activity.StateHolder;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_MANAGE_PAPERLESS)
public class ManagePaperlessBillingImpl extends
        BaseFlowFragment<ManagePaperlessBillingActivityQtn, ManagePaperlessState>
        implements StateHolder<ManagePaperlessState>, ManagePaperlessScreen.ScreenHost
{
    ManagePaperlessScreen.ScreenFactory presenterFactory =
            new ManagePaperlessScreen.ScreenFactory();

    @Override
    protected void initView(final Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        // The launching intent must carry a PaperlessSettingsParams under
        // "ACTIVITY_PARAMETER_KEY"; if it is absent the cast yields null and the next line throws
        // NullPointerException.
        final PaperlessSettingsParams params = (PaperlessSettingsParams) qtn
                .getIntent().getSerializableExtra("ACTIVITY_PARAMETER_KEY");
        getState().setPaperlessTermsConfiguration(params.getPaperlessTermsConfiguration());
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass()
    {
        return ManagePaperlessFragment.class;
    }

    @Override
    public FlowPresenter<ManagePaperlessState> createPresenter()
    {
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public ManagePaperlessState createState()
    {
        return new ManagePaperlessState();
    }

    // Going back closes the whole activity instead of stepping through the flow
    @Override
    @SuppressLint("MissingSuperCall")
    public void exit()
    {
        // super.exit() is not called, so the base class's own exit handling is skipped, and the
        // lint warning for that is suppressed above.
        qtn.finish();
    }
}
