/*
 * Monthly-page presenter with two jobs. showStaticInfo turns a StaticInfoType into an HTML string
 * resource and shows it in a single reused bottom sheet. Three bus subscribers copy bill
 * comparison and weather data into ServiceContext or route billing errors to the view. The view
 * interface must be set, through the constructor or setViewInterface, before any subscribed event
 * arrives. The host fragment must also be attached to an activity whenever showStaticInfo runs.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMBillingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the monthly page. It shows an HTML explanation sheet for each StaticInfoType and
 * copies bill comparison and weather events into the shared ServiceContext.
 */
public class StaticInfoPresenter extends AnalyticsPresenter {

    StaticInfoView viewInterface;
    ServiceContext serviceContext;
    private MonthlyUsageFragment fragment;
    /**
     * Holds the last HTML chosen; it starts empty and is overwritten on every showStaticInfo call.
     */
    String staticInfoHtml = "";
    FragmentManager fragmentManager;
    /**
     * One sheet instance is kept for the presenter's whole life, so a call made while it is still
     * added is ignored.
     */
    StaticInfoBottomSheet staticInfoFragment = new StaticInfoBottomSheet();
    BundleProvider bundleFactory = new BundleProvider();
    /**
     * A shared bundle reused as the sheet's arguments; each call overwrites the same key.
     */
    Bundle argumentBundle = new Bundle();

    public interface StaticInfoView {
        void showDetail(ErrorType errorType);
        void showBillComparison();
    }

    public StaticInfoPresenter(MonthlyUsageFragment fragment,
                               EventBus bus,
                               ServiceContext serviceContext,
                               StaticInfoView viewInterface) {
        super(bus);
        this.serviceContext = serviceContext;
        this.fragment = fragment;
        this.viewInterface = viewInterface;
    }

    public void setViewInterface(StaticInfoView viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void showStaticInfo(StaticInfoType staticInfoType) {
        // Each LAST_MONTH and LAST_YEAR pair maps to one string; for example,
        // WEATHER_CHANGE_LAST_YEAR picks the weather-change text.
        if (staticInfoType == StaticInfoType.LONGER_BILLING_PERIOD_LAST_MONTH ||
            staticInfoType == StaticInfoType.LONGER_BILLING_PERIOD_LAST_YEAR) {
            staticInfoHtml = fragment.getString(R.string.monthly_usage_graph_static_info_html_longer_billing_cycle);
        }
        else if (staticInfoType == StaticInfoType.WEATHER_CHANGE_LAST_MONTH ||
            staticInfoType == StaticInfoType.WEATHER_CHANGE_LAST_YEAR) {
            staticInfoHtml = fragment.getString(R.string.monthly_usage_graph_static_info_html_weather_change);
        }
        else if (staticInfoType == StaticInfoType.ENERGY_USED_LAST_MONTH ||
            staticInfoType == StaticInfoType.ENERGY_USED_LAST_YEAR) {
            staticInfoHtml = fragment.getString(R.string.monthly_usage_graph_static_info_html_energy_used);
        }
        else {
            // INFORMATION_MAY_VARY, ADDITIONAL_FACTORS, UNKNOWN and null all land here.
            staticInfoHtml = fragment.getString(R.string.monthly_usage_graph_static_info_html_this_information_may_vary);
        }
        // The key is written before the isAdded check, so even an ignored call changes the shared
        // bundle.
        argumentBundle.putString("STATIC_INFO_HTML_KEY", staticInfoHtml);
        // getActivity returns null once the fragment is detached, and the call would then throw
        // here.
        fragmentManager = fragment.getActivity().getSupportFragmentManager();
        // Stops the same sheet instance from being shown twice; it must be dismissed before
        // another type can be shown.
        if (staticInfoFragment.isAdded()) {
            return;
        }
        staticInfoFragment.setArguments(argumentBundle);
        staticInfoFragment.showNow(fragmentManager,
            "staticInfoFragment");
    }

    @Subscribe
    public void onBillComparisonResponseEvent(@NonNull BillComparisonResponseEvent event) {
        // Stored before the view is told, so anything the view reads from ServiceContext in
        // showBillComparison is already current.
        serviceContext.setHemBillComparison(event.getBillComparison());
        viewInterface.showBillComparison();
    }

    @Subscribe
    public void onHEMBillingErrorEvent(@NonNull HEMBillingErrorEvent event) {
        // Hides the loading indicator, then passes the event's ErrorType to the view's detail
        // display.
        bus.post(new HideLoadingIndicatorEvent());
        viewInterface.showDetail(event.getErrorType());
    }

    @Subscribe
    public void onSetHEMWeatherIntervalEvent(SetHEMWeatherIntervalEvent setHEMWeatherIntervalEvent) {
        // Only stores the intervals and updates no view; UsageChartPresenter.toBillingCycles reads
        // weather intervals from its own ServiceContext, so the two meet when they share one.
        serviceContext.setHemDailyWeatherIntervals(setHEMWeatherIntervalEvent.getIntervals());
    }

    static class StaticInfoPresenterFactory {
        StaticInfoPresenter create(MonthlyUsageFragment fragment, EventBus bus, ServiceContext serviceContext, StaticInfoView viewInterface) {
            return new StaticInfoPresenter(fragment, bus, serviceContext, viewInterface);
        }
    }
}
