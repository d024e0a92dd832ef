/*
 * Builds the two-page usage screen for UsageDataFragment and owns its UsageDataPresenter. initView
 * injects dependencies, creates the presenter through its factory and starts the initial data
 * load. It then creates the pager adapter, attaches tab titles and registers a listener that
 * tracks a page-view event for each selected tab. The host forwards resume and pause to open and
 * close the presenter.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.hem.HemCompareBillsPageView;
import com.cyteria.cma.aepmobileapp.analytics.hem.HemUsageCostsPageView;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

public class UsageDataTabsImpl extends InjectedFragment {
    /**
     * Two pages match the titles in TabLayoutHelper and the analytics in the page listener, which
     * handle positions 0 and 1 only.
     */
    private static final int NUM_PAGES = 2;
    UsageDataPresenter.PagerAdapterFactory pagerFactory
            = new UsageDataPresenter.PagerAdapterFactory();
    UsageDataPresenter.PresenterFactory factory
            = new UsageDataPresenter.PresenterFactory();

    UsageDataPresenter presenter;
    UsageDataFragment fragment;
    Bundle pages = new Bundle();
    UsagePagerAdapter usageDataPagerAdapter;
    TabLayoutHelper tabLayoutMediatorWrapper = new TabLayoutHelper();
    private ViewPager2 viewPager;
    private TabLayout tabLayout;

    public UsageDataTabsImpl() {

    }

    private void attachTabMediator() {
        tabLayoutMediatorWrapper.attachTabLayout(tabLayout, viewPager);
    }

    private void setupViews(@NonNull View fragment, @NonNull UsageDataFragment hemFragment) {

        usageDataPagerAdapter = pagerFactory.createPagerAdapter(hemFragment.getActivity(),
                hemFragment.getImpl());
        viewPager = fragment.findViewById(R.id.pager);
        tabLayout = fragment.findViewById(R.id.tab_layout);
        // The adapter is set before the mediator is attached, since attachTabLayout does nothing
        // while the pager has no adapter.
        viewPager.setAdapter(usageDataPagerAdapter);
        attachTabMediator();
        registerPageChangeListener();
    }

    private void registerPageChangeListener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == 0) {
                    presenter.trackEvent(new HemCompareBillsPageView());
                } else if (position == 1) {
                    presenter.trackEvent(new HemUsageCostsPageView());
                }
            }
        });
    }

    public int getPageCount() {
        return NUM_PAGES;
    }

    public int getTitle(UsageDataFragment fragment) {
        return R.string.hem_title;
    }

    public View createView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState, UsageDataFragment dashboardFragment) {
        return inflater.inflate(R.layout.hem_main_tabs, container, false);
    }

    /**
     * presenter is null until initView runs, so the host must not pause or resume before the view
     * is created.
     */
    public void pausePresenter(UsageDataFragment dashboardFragment) {
        presenter.close();
    }

    public void resumePresenter(UsageDataFragment dashboardFragment) {
        presenter.open();
    }

    public void initView(@NonNull View fragment,
                         @Nullable Bundle savedInstanceState,
                         @NonNull UsageDataFragment dashboardFragment) {

        // Injection must come first: the serviceContext and bus used on the next line are injected
        // fields.
        CommonUtils.getAppComponent(dashboardFragment.getActivity()).inject(this);
        presenter = factory.createPresenter(serviceContext, bus);
        this.fragment = dashboardFragment;

        presenter.loadInitialData();
        // setupViews comes after the presenter exists, because the page listener calls
        // presenter.trackEvent.
        setupViews(fragment, dashboardFragment);
    }
}
