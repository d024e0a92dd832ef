/*
 * Builds the weather usage screen. createView injects this object's fields from the app component
 * and inflates the layout. initView, which must come after it, enables the up arrow, links a
 * TabLayout to a ViewPager, and fills the pager with three WeatherDetailsQtnFragment tabs for the
 * current, previous and last-year cycles. The first page and each later page selection post a
 * WeatherEvent on the EventBus, with the event type chosen by page position.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.WeatherEvent;
import com.cyteria.cma.aepmobileapp.fragment.TabPagerAdapter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WeatherEnergyUsageFragmentImpl {
    /**
     * These fields are filled by createView's inject or by
     * WeatherEnergyUsageFragmentMembersInjector. initView reads bus and pagerAdapterFactory, so
     * createView must run first.
     */
    @Inject
    public ServiceContext serviceContext;

    @Inject
    public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;

    @Inject
    public AnimationLoader animationFactory;

    @Inject
    public EventBus bus;

    @Inject
    TabAdapterFactory pagerAdapterFactory;

    /**
     * The three tabs are created once with this object, and initView assigns their cycle indexes
     * 0, 1 and 2.
     */
    WeatherDetailsQtnFragment currentQtn = new WeatherDetailsQtnFragment();
    WeatherDetailsQtnFragment previousQtn = new WeatherDetailsQtnFragment();
    WeatherDetailsQtnFragment lastYearQtn = new WeatherDetailsQtnFragment();

    private void initPager(@NonNull ViewPager pager) {

        // The listener is added after the adapter, so it only hears later page changes; the event
        // for the first page is posted here directly.
        postWeatherEvent(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                selectTab(WeatherEnergyUsageFragmentImpl.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //noop
            }
        });
    }

    static void selectTab(WeatherEnergyUsageFragmentImpl fragment, int position) {
        fragment.postWeatherEvent(position);
    }

    private void postWeatherEvent(int position) {
        // Position indexes WeatherEvent.Type.values(), so that enum needs at least three constants
        // in tab order. For example, position 2 picks the third constant, and a shorter enum would
        // throw ArrayIndexOutOfBoundsException.
        bus.post(new WeatherEvent(WeatherEvent.Type.values()[position], "weather"));
    }

    private BaseFlowActivity getHostActivity(@NonNull WeatherEnergyUsageFragment energyUsageQtnFragment) {
        // The host must be a BaseFlowActivity, or this cast throws ClassCastException.
        return (BaseFlowActivity) energyUsageQtnFragment.getActivity();
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstance,
                           @NonNull WeatherEnergyUsageFragment weatherEnergyUsageQtnFragment) {

        // Injection happens here, before inflating, so every injected field is ready when initView
        // runs.
        CommonUtils.getAppComponent(weatherEnergyUsageQtnFragment.getActivity()).inject(this);
        return inflater.inflate(R.layout.fragment_weather, container, false);
    }

    public void initView(@NonNull View view, Bundle savedInstance, WeatherEnergyUsageFragment weatherEnergyUsageQtnFragment) {

        getHostActivity(weatherEnergyUsageQtnFragment).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getHostActivity(weatherEnergyUsageQtnFragment).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_header_arrow_left_white);

        TabLayout tabLayout = view.findViewById(R.id.neg_tab_layout);
        ViewPager viewPager = view.findViewById(R.id.tab_pager);
        tabLayout.setupWithViewPager(viewPager);

        // The child fragment manager makes the tab fragments children of this screen's fragment.
        final TabPagerAdapter adapter =
                pagerAdapterFactory.createTabAdapter(
                        weatherEnergyUsageQtnFragment.getChildFragmentManager(), tabLayout);

        // The indexes must be set before the pages build their views and before the titles are
        // read, because both depend on them; previousQtn, with index 1, gets the previous-cycle
        // title and billing cycle entry 1.
        currentQtn.getDelegate().setIndex(0);
        previousQtn.getDelegate().setIndex(1);
        lastYearQtn.getDelegate().setIndex(2);

        // The order in which tabs are added sets page positions 0, 1 and 2, which must match the
        // indexes above and the WeatherEvent type order.
        adapter.addFragment(currentQtn);
        adapter.addFragment(previousQtn);
        adapter.addFragment(lastYearQtn);

        viewPager.setAdapter(adapter);
        adapter.setTabTitles();

        // Runs last, so the first event is posted and the listener added only after the pager has
        // its adapter.
        initPager(viewPager);
    }
}
