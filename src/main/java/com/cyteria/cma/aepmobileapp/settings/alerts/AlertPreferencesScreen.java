/*
 * A flow fragment that backs the alert preferences activity. It names AlertPreferencesFragment2 as
 * the content fragment, creates a new empty state, and builds the screen presenter from the bus,
 * the host's base context, itself as the view, and the current state. It also sets the header
 * title and connects the terms link to the presenter. The activity calls bindViews after its own
 * onPostCreate.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.activity.StateHolder;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_ALERT_PREFERENCES)
public class AlertPreferencesScreen extends BaseFlowFragment<
        AlertPreferencesActivityQtn,
        AlertPreferencesState>
        implements StateHolder<AlertPreferencesState>,
        AlertPreferencesScreenPresenter.AlertPreferencesScreenView {

    /**
     * A field rather than a constant, so a different factory can be assigned before
     * createPresenter runs.
     */
    AlertPreferencesScreenPresenter.AlertPreferencesScreenPresenterFactory presenterFactory =
            new AlertPreferencesScreenPresenter.AlertPreferencesScreenPresenterFactory();

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return AlertPreferencesFragment2.class;
    }

    @Override
    public FlowPresenter<AlertPreferencesState> createPresenter() {
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public AlertPreferencesState createState() {
        return new AlertPreferencesState();
    }

    @Override
    public AlertPreferencesScreenPresenter getPresenter() {
        // The cast holds as long as presenter came from createPresenter above.
        return (AlertPreferencesScreenPresenter) presenter;
    }

    public void bindViews(
            Bundle savedInstanceState,
            @NonNull AlertPreferencesActivityQtn activity) {
        // The views are looked up on the activity, so its content must already be in place when
        // bindViews is called.
        TextView header = activity.findViewById(R.id.header_text);
        header.setText(R.string.title_account_additional_notifications);
        activity.findViewById(R.id.terms).setOnClickListener(this::onTermsClicked);
    }

    private void onTermsClicked(View view) {
        getPresenter().openTermsAndConditions();
    }
}
