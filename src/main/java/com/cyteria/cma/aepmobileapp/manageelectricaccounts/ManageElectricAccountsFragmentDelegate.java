/*
 * Implements the presenter's view for the electric accounts screen: it fills its injected fields,
 * finds the speed dial, add-account button and recycler view in the host activity, and attaches
 * itself to the presenter. Fragment lifecycle callbacks open, refresh and close the presenter.
 * Button and speed-dial callbacks are forwarded to presenter methods, which call back into the
 * view methods here. Entering edit mode switches the adapter's mode and passes the delegate to the
 * activity as a Dismissable; dismissing or exiting passes null instead and puts the adapter back
 * in view mode.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.ManageElectricAccountsView;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.Mode;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ManageElectricAccountsFragmentDelegate extends InjectedFragment implements ManageElectricAccountsView, Dismissable {
    @Inject
    ManageElectricAccountsPresenter presenter;

    @Inject
    ResourceResolver contextCompatWrapper;

    @Inject
    LayoutManagerFactory linearLayoutManagerFactory;

    @Inject
    AccountsAdapter.AccountsAdapterFactory manageElectricAccountsRecyclerViewAdapterFactory;

    /**
     * Created in initViews, so the view methods that use it must not run before the fragment's
     * view is created.
     */
    private AccountsAdapter accountsAdapter;

    private BaseActivity activity;

    private FabSpeedDial manageAccountsSpeedDial;
    private FloatingActionButton addAccountFAB;

    /**
     * Inflates without attaching to the container, since the fragment host adds the returned view
     * itself.
     */
    public View createView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState,
        ManageElectricAccountsFragment manageElectricAccountsFragment
    ) {
        return inflater.inflate(
            R.layout.fragment_manage_electric_accounts,
            container,
            false
        );
    }

    public void onFragmentPause(ManageElectricAccountsFragment manageElectricAccountsFragment) {
        presenter.close();
    }

    /**
     * Each resume opens the presenter, shows the accounts with the current account first and
     * tracks the page event for the current mode.
     */
    public void onFragmentResume(ManageElectricAccountsFragment manageElectricAccountsFragment) {
        presenter.open();
        presenter.refreshAccountList();
        presenter.showModeFragment();
    }

    /**
     * Order matters: the presenter needs this view before setupForOpco calls back into it, and the
     * speed dial and add button must be found first because those callbacks attach listeners to
     * them. Views are looked up from the activity rather than from the fragment's own view.
     */
    protected void initViews(ManageElectricAccountsFragment manageElectricAccountsFragment) {
        activity = (BaseActivity) manageElectricAccountsFragment.getActivity();
        presenter.attachView(this);

        manageAccountsSpeedDial = activity.findViewById(R.id.manageElectricAccountSpeedDial);
        addAccountFAB = activity.findViewById(R.id.addElectricAccountFAB);

        RecyclerView accountsRecyclerView = activity.findViewById(R.id.accountsRecyclerView);
        accountsRecyclerView.setLayoutManager(
            linearLayoutManagerFactory.createLayoutManager(activity)
        );
        accountsAdapter = manageElectricAccountsRecyclerViewAdapterFactory.createAdapter(presenter);

        accountsRecyclerView.setAdapter(accountsAdapter);

        accountsRecyclerView.setNestedScrollingEnabled(false);

        presenter.setupForOpco(opco);
    }

    public void onFragmentViewCreated(
            View view,
            Bundle savedInstanceState,
            @NonNull ManageElectricAccountsFragment manageElectricAccountsFragment
    ) {
        // Both injections must complete before initViews, which uses the presenter and both
        // factories.
        super.inject(view, savedInstanceState, manageElectricAccountsFragment);
        CommonUtils.getAppComponent(manageElectricAccountsFragment.getActivity()).inject(this);

        initViews(manageElectricAccountsFragment);
    }

    @Override
    public void enterEditMode() {
        applyMode(Mode.EDIT);
        activity.dispatchAction(this);
    }

    @Override
    public void setSpeedDialToggleListener() {
        // The lambda returns Unit.INSTANCE, as a Kotlin function type requires, after forwarding
        // the toggle state to onSpeedDialToggled.
        manageAccountsSpeedDial.f((isExpanding) -> { onSpeedDialToggled(isExpanding); return Unit.INSTANCE; });
    }

    @Override
    public void exitEditMode() {
        resetToViewMode();
    }

    @Override
    public void setSpeedDialItemListener() {
        manageAccountsSpeedDial.e((speedDialActionItem, fabView, labelView) -> {onSpeedDialItemSelected(speedDialActionItem, fabView, labelView); return Unit.INSTANCE; });
    }

    /**
     * With more than one account, for example three, the speed dial's main button handles taps;
     * with one account the separate add-account button does, starting the add flow directly.
     */
    @Override
    public void setFabClickListener() {
        if (serviceContext.getAccounts().size() > 1) {
            manageAccountsSpeedDial.getMainFab().setOnClickListener(this::onSpeedDialMainFabClicked);
        }
        else {
            addAccountFAB.setOnClickListener(this::onAddAccountFabClicked);
        }

    }

    @Override
    public void setFabIcon(int iconId) {
        Drawable drawable = contextCompatWrapper.getDrawable(activity, iconId);
        manageAccountsSpeedDial.getMainFab().setImageDrawable(drawable);
    }

    @Override
    public void openSpeedDial() {
        manageAccountsSpeedDial.g();
    }

    @Override
    public void closeSpeedDial() {
        manageAccountsSpeedDial.k();
    }

    @Override
    public void setMainFabToAddAccount() {
        manageAccountsSpeedDial.getMainFab().setOnClickListener(this::onMainFabClicked);
    }

    @Override
    public void showAccounts(List<CMAShortAccount> accountList, String accountNumber) {
        accountsAdapter.setAccounts(accountList, accountNumber);
    }

    /**
     * Always restores view mode and reports the dismissal as handled by returning true.
     */
    @Override
    public boolean isDismissed() {
        resetToViewMode();

        return true;
    }

    /**
     * Passes null to the activity, undoing the registration made in enterEditMode, then resets the
     * adapter mode and asks the presenter for the collapsed icon.
     */
    private void resetToViewMode() {
        activity.dispatchAction(null);
        applyMode(Mode.VIEW);
        presenter.updateFabIcon(false);
    }

    /**
     * Keeps the adapter and the tracked page event in step with the requested mode.
     */
    private void applyMode(Mode mode) {
        accountsAdapter.setMode(mode);
        presenter.showModeFragment();
    }

    private void onSpeedDialMainFabClicked(View view) { presenter.onMainFabPressed(manageAccountsSpeedDial.j()); }

    private void onAddAccountFabClicked(View view) {
        presenter.onAddAccountRequested();
    }

    private Unit onSpeedDialItemSelected(FloatingActionButton floatingActionButton, TextView label, Integer id) {
        presenter.onFabActionSelected(id);

        return Unit.INSTANCE;
    }

    private Unit onSpeedDialToggled(Boolean isOpen) {
        presenter.updateFabIcon(isOpen);

        return Unit.INSTANCE;
    }

    private void onMainFabClicked(View view) {
        presenter.tapMainFab();
    }
}
