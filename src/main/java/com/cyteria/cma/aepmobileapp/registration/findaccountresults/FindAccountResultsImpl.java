/*
 * Per-fragment helper that extends the shared find-account results delegate, supplies it with the
 * registration presenter, and carries out the fragment's lifecycle steps. createView injects
 * dependencies from the activity's component before inflating, so it must come before pause,
 * resume and viewCreated. Resume opens the drawer, posts a page-view analytics event on the
 * inherited bus and shows the commercial text. Pause hides that text and closes the drawer.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

public class FindAccountResultsImpl extends FindAccountResultsDelegate {

    @Inject
    FindAccountResultsPresenter presenter;

    @Override
    public FindAccountResultsPresenter getPresenter() {
        return presenter;
    }

    public View createView(LayoutInflater layoutInflater, ViewGroup container,
                           Bundle savedInstanceState, @NonNull FindAccountResultsFragment fragment) {
        // Fills the injected presenter field from the activity's component. Until this runs,
        // presenter is null and getPresenter, pause and resume cannot work.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        return super.inflateView(layoutInflater, container,
                savedInstanceState, fragment);
    }

    public void pause(FindAccountResultsFragment fragment) {
        presenter.showCommercialTextHidden();
        super.closeDrawer(fragment);
    }

    public void resume(FindAccountResultsFragment fragment) {
        super.openDrawer(fragment);
        // Posted on every resume, so each return to this screen sends another page-view event.
        bus.post(new FindAccountResultsPageView());
        presenter.showCommercialText();
    }

    public void viewCreated(View view, Bundle savedInstanceState, FindAccountResultsFragment fragment) {
        super.bindViews(view, savedInstanceState, fragment);
    }

}
