package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Supplies the shared results delegate with this package's injected presenter.
 */
public class FindAccountResultsView extends FindAccountResultsDelegate {
    @SuppressWarnings("WeakerAccess")
    @Inject
    FindAccountResultsPresenter presenter;

    /**
     * Null until createView has run injection.
     */
    @Override
    public com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter getPresenter() {
        return presenter;
    }

    /** attach to base class inflateView
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState saved instance state
     * @param fragment fragment
     */
    public View createView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           @NonNull FindAccountResultsFragment fragment) {
        // Injection runs before inflation, so the presenter is set for the base class and for
        // every later callback.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        return super.inflateView(inflater, container, savedInstanceState, fragment);
    }

    /** attach to base class on paused
     *
     * fragments must call in onPause method.
     * @param fragment fragment
     */
    public void onPaused(FindAccountResultsFragment fragment) {
        // Mirrors onResumed in reverse order: hide the commercial text, then close the drawer.
        presenter.showCommercialTextHidden();
        super.closeDrawer(fragment);
    }

    /** attach to base class on resumed
     *
     * fragments must call in onResume method.
     * @param fragment fragment
     */
    public void onResumed(FindAccountResultsFragment fragment) {
        super.openDrawer(fragment);
        presenter.showCommercialText();
        // A page view is posted on every resume, not once per screen.
        bus.post(new FindAccountResultsPageView());
    }

    /**
     * attach to base class on view created
     *
     * fragments must call in onViewCreated method.
     * @param view view
     * @param savedInstanceState saved instance state
     * @param fragment fragment
     */
    public void onViewCreated(
            View view,
            Bundle savedInstanceState,
            FindAccountResultsFragment fragment) {
        super.bindViews(view, savedInstanceState, fragment);
    }

}
