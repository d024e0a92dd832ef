/*
 * Does the lifecycle work of ManagePaperlessFragment and acts as the presenter's view. When the
 * view is created it injects the bus and service context and builds a ManagePaperlessPresenter
 * over the fragment's flow state. It then adds a PaperlessViewPresenter, made from that state's
 * billing options, to the terms container. Resume opens the presenter and posts the header text,
 * and pause closes it. The presenter and activity fields are set only in onViewCreated, so that
 * call must come before resume or pause.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless.PaperlessViewPresenter;
import paybill.options.BillingOptionsSpec;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ManagePaperlessDelegate implements ManagePaperlessPresenter.ManagePaperlessView
{
    PaperlessViewPresenter.PaperlessViewPresenterFactory paperlessTermsViewFactory =
        new PaperlessViewPresenter.PaperlessViewPresenterFactory();

    StateAccessor<ManagePaperlessState> flowStateHolderProvider =
        new StateAccessor<>();

    ManagePaperlessPresenter.ManagePaperlessPresenterFactory presenterFactory =
            new ManagePaperlessPresenter.ManagePaperlessPresenterFactory();

    @Inject
    ServiceContext serviceContext;

    @Inject
    EventBus bus;

    private BaseActivity activity;

    private ManagePaperlessPresenter presenter;

    /**
     * Reads the billing options from the flow state that the hosting flow holds for this fragment.
     */
    private BillingOptionsSpec getPaperlessTerms(final ManagePaperlessFragment fragment)
    {
        return getState(fragment).getPaperlessTermsConfiguration();
    }

    private ManagePaperlessState getState(final ManagePaperlessFragment fragment)
    {
        return flowStateHolderProvider.getCurrentState(fragment);
    }

    @Override
    public void finishScreen()
    {
        // Called by the presenter when the account no longer reads as paperless; it closes the
        // whole hosting activity.
        activity.finish();
    }

    public View createView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState, final ManagePaperlessFragment fragment)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(2131558511, container,
                false);

        return view;
    }

    public void onPause(final ManagePaperlessFragment fragment)
    {
        presenter.close();
    }

    public void onResume(final ManagePaperlessFragment fragment)
    {
        // The header is posted again on every resume, so it follows whichever billing options the
        // state holds at that moment.
        presenter.open();
        presenter.updateHeaderText();
    }

    public void onViewCreated(final View view,  final Bundle savedInstanceState,
                              @NonNull final ManagePaperlessFragment fragment)
    {
        // Fills the @Inject fields before they are used below
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        presenter = presenterFactory.create(bus, this, getState(fragment), serviceContext);
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException.
        activity = (BaseActivity) fragment.getActivity();

        final PaperlessViewPresenter paperlessViewPresenter =
            paperlessTermsViewFactory.createViewPresenter(activity, getPaperlessTerms(fragment));
        // During onViewCreated, fragment.getView() already returns the view inflated in
        // createView, so the container is found in this screen's layout.
        final ViewGroup containerTermsViewHolder = fragment.getView()
            .findViewById(R.id.container_terms_view_holder);

        containerTermsViewHolder.addView(paperlessViewPresenter);

    }
}
