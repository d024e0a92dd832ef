/*
 * Builds the energy usage screen for its host fragment. initView injects dependencies, connects
 * the presenter and a pager adapter, and requests data. When the presenter returns usage,
 * showEnergyUsage fills two graph pages from the same list. It then shows either a tab strip or,
 * with a screen reader on, two plain buttons to switch pages, and animates the first page. Pausing
 * closes the presenter; resuming opens it and posts a navigation update.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EnergyUsageFragmentDelegate extends InjectedFragment implements EnergyUsagePresenter.EnergyUsageView{
    @Inject
    GraphPageChangeListener.GraphPageChangeListenerFactory graphPageChangeListenerFactory;
    @Inject
    AccessibilityHelper cmaAccessibilityManager;
    @Inject
    EnergyPagerAdapter.EnergyPagerAdapterFactory adapterFactory;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    EnergyUsagePresenter presenter;

    private View view;
    private ViewPager viewPager;
    private EnergyPagerAdapter adapter;
    private EnergyUsageFragment fragment;

    private void setupTabButtons() {
        // The two buttons are only wired when a screen reader is on, and map to pages 0 and 1 in
        // the order the fragments were added.
        Button energyUsage = (Button)view.findViewById(R.id.energy_usage_two_pager_view_button);
        Button billingUsage = (Button)view.findViewById(R.id.energy_billing_two_pager_view_button);
        energyUsage.setOnClickListener(view1 -> showFirstPage(view1));
        billingUsage.setOnClickListener(view1 -> showSecondPage(view1));
    }

    private void showFirstPage(View view) {
        viewPager.setCurrentItem(0);
    }

    private void showSecondPage(View view) {
        viewPager.setCurrentItem(1);
    }

    public void initView(View view, Bundle savedInstanceState, EnergyUsageFragment fragment) {
        // Base injection runs before the app component injects this object's own fields.
        super.inject(view, savedInstanceState, fragment);
        this.fragment = fragment;
        this.view = view;
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        // The view is set before the presenter opens and loads, so the usage response has a target
        // when it arrives.
        presenter.setView(this);
        // A child fragment manager is used because the graph pages are nested inside the host
        // fragment.
        adapter = adapterFactory.create(fragment.getChildFragmentManager());
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        presenter.open();
        // Posts the loading indicator and the request; the pages are only built later, in
        // showEnergyUsage.
        presenter.loadEnergyUsage();

        AccountHolderBaseView acctNameView =
            (AccountHolderBaseView) view.findViewById(R.id.new_navigation_account_header);
        acctNameView.setVisibility(View.GONE);
    }

    @Override
    public void showEnergyUsage(EnergyUsageList usageList) {
        // The same copied list is passed to both page fragments.
        ArrayList<ServiceBilledUsage> list = new ArrayList<>(usageList);
        // The listener animates a page whenever the pager selects it.
        viewPager.addOnPageChangeListener(graphPageChangeListenerFactory.create(adapter));
        final EnergyUsageFragment3 energyUsageFragment1 = fragmentFactory
            .newFragmentWithParameter(EnergyUsageFragment3.class, list);
        final EnergyUsageFragment2 energyUsageFragment2 = fragmentFactory
            .newFragmentWithParameter(EnergyUsageFragment2.class, list);
        // This order puts EnergyUsageFragment3 at page 0 and EnergyUsageFragment2 at page 1.
        adapter.addFragment(energyUsageFragment1);
        adapter.addFragment(energyUsageFragment2);
        adapter.notifyDataSetChanged();

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // With a screen reader on, the tabs are hidden and replaced by two buttons; otherwise the
        // tab strip follows the pager.
        if (cmaAccessibilityManager.isScreenReaderEnabled()) {
            LinearLayout oneTwoViewPagerButtons = view.findViewById(R.id.energy_usage_usage_two_view_pager_buttons);
            oneTwoViewPagerButtons.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            setupTabButtons();
        } else {
            tabLayout.setupWithViewPager(viewPager, true);
        }
        // Page 0 is animated directly here; the listener only animates pages when a selection
        // changes.
        energyUsageFragment1.animate(EnergyPagerAdapter.ANIMATION_DURATION);
    }

    public int getTitleResId(EnergyUsageFragment fragment) {
        return R.string.energy_usage_title;
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, EnergyUsageFragment fragment) {
        return inflater.inflate(R.layout.energy_usage_fragment, container, false);
    }

    public void pause(EnergyUsageFragment fragment) {
        presenter.close();
    }

    public void resume(EnergyUsageFragment fragment) {
        presenter.open();
        // Opening again on resume lets the presenter take events, and the navigation update marks
        // energy usage as the current section.
        presenter.navigateToEnergyUsage();
    }
}
