/*
 * Loads the home energy data for the usage screen as a chain of bus requests, each response
 * storing its result in ServiceContext and triggering the next request. loadInitialData shows the
 * loading indicator and asks for the account lookup. The account response leads to a
 * bill-comparison request; that response leads to a billing-usage request and a populate event;
 * the billing response leads to a raw-interval request, whose response hides the indicator.
 * Weather is refreshed separately when cached intervals exist, and new weather objects are merged
 * into the stored intervals.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMBillingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMUsageErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.PopulateBillComparisonViewEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccount;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccountLookupResponseEvent;
import com.cyteria.cma.aepmobileapp.network.hem.WeatherRequestSender;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceResponse;
import com.cyteria.cma.aepmobileapp.utils.DatePickerFactory;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import app.weather.WeatherObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UsageDataPresenter extends AnalyticsPresenter {
    ServiceContext serviceContext;
    WeatherRequestSender weatherDataManager;
    private List<WeatherObject> weatherObjectList = new ArrayList<>();
    FragmentNavigator fragmentController = new FragmentNavigator();
    ErrorFragmentHost fragmentToLoad = new ErrorFragmentHost();
    DatePickerFactory datePickerDialogFactory = new DatePickerFactory();
    /**
     * Relies on weatherObjectList being initialised on the line above, because field initializers
     * run in textual order; moving this field before it would pass null.
     */
    HEMDailyWeatherIntervals currentIntervals = new HEMDailyWeatherIntervals(weatherObjectList);
    DatePickerDialog datePickerDialog;


    public UsageDataPresenter(ServiceContext serviceContext, EventBus bus) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    /**
     * Asks for billing usage from 395 days before now up to now, a year plus about a month of
     * bills.
     */
    private void loadBillingUsage() {
        String endDate;
        String beginDate;
        Date currentDate = new Date();
        int daysAgo = 395;
        int daysAgo2 = 0;

        beginDate = DateUtils2.addDaysAsDisplay(currentDate, -daysAgo);
        endDate = DateUtils2.addDaysAsDisplay(currentDate, daysAgo2);


        bus.post(new BillingUsageRequestEvent(beginDate, endDate));
    }

    private void loadRawIntervalUsage() {
        String endDate;
        String beginDate;
        Date currentDate = new Date();
        int daysAgo = 2;
        int daysAgo2 = 0;

        String startTimestamp;
        String endTimestamp;

        beginDate = DateUtils2.addDaysAsDisplay(currentDate, -daysAgo);
        endDate = DateUtils2.addDaysAsDisplay(currentDate, daysAgo2);

        // Keeps each date's text up to and including the "T" and appends a fixed time and -05:00
        // offset. With today as day D, the window runs from 23:00 on day D-2 to 01:00 on day D, 26
        // hours. If a string has no "T", indexOf returns -1 and only the time part remains.
        startTimestamp = beginDate.substring(0, beginDate.indexOf("T") + 1) + "23:00:00-05:00";
        endTimestamp = endDate.substring(0, endDate.indexOf("T") + 1) + "01:00:00-05:00";

        bus.post(new RawIntervalUsageRequestEvent(startTimestamp, endTimestamp));
    }

    /**
     * Weather is requested only when ServiceContext already holds non-empty daily intervals; the
     * request sender is created on first need and reused.
     */
    public void loadInitialData() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading));
        bus.post(new AccountLookupRequestEvent(serviceContext.getAccountSummary()));
        if (serviceContext.getHemDailyWeatherIntervals() != null
                && !serviceContext.getHemDailyWeatherIntervals().getData().isEmpty()) {
            if (weatherDataManager == null) {
                weatherDataManager = new WeatherRequestSender(bus, serviceContext);
            }
            weatherDataManager.requestWeatherUpdate();
        }
    }

    /**
     * Stores the comparison before posting PopulateBillComparisonViewEvent, so it is already in
     * ServiceContext when that event is delivered.
     */
    @Subscribe
    public void onBillComparisonResponseEvent(@NonNull BillComparisonResponseEvent event) {
        serviceContext.setHemBillComparison(event.getBillComparison());
        loadBillingUsage();
        bus.post(new PopulateBillComparisonViewEvent());
    }

    @Subscribe
    public void onBillingUsageResponseEvent(@NonNull BillingUsageResponseEvent event) {
        serviceContext.setHemBillingUsage(event.getBillingUsage());
        loadRawIntervalUsage();
    }


    /**
     * A null event or a missing API account still stores an empty HEMAccount and continues the
     * chain, so later steps run without lookup data instead of stalling.
     */
    @Subscribe
    public void onHEMAccountLookupResponseEvent(HEMAccountLookupResponseEvent event) {
        if (event == null || event.getHemApiAccount() == null) {
            serviceContext.setHemAccount(HEMAccount.builder().build());
        } else {
            HEMAccount account = HEMAccount.builder()
                    .opco(event.getHemApiAccount().getOpCo())
                    .utilityCustomerId(event.getHemApiAccount().getUtility_customerId())
                    .utilityAccountIds(event.getHemApiAccount().getUtility_accountIds())
                    .build();
            serviceContext.setHemAccount(account);
        }
        bus.post(new BillComparisonRequestEvent());
    }


    /**
     * Re-requests billing usage with a freshly computed window, the same call made after a bill
     * comparison arrives.
     */
    @Subscribe
    public void onHEMBillingErrorEvent(@NonNull HEMBillingErrorEvent event) {

        loadBillingUsage();
    }

    /**
     * Only hides the indicator; nothing is stored and the chain ends here.
     */
    @Subscribe
    public void onHEMUsageErrorEvent(@NonNull HEMUsageErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * Last step of the chain, so the loading indicator shown by loadInitialData is hidden here.
     */
    @Subscribe
    public void onRawIntervalUsageResponseEvent(@NonNull RawIntervalUsageResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        serviceContext.setHemRawIntervalUsage(event.getRawIntervalUsage());
    }

    @Subscribe
    public void onWeatherErrorEvent(@NonNull WeatherErrorEvent event) {

    }

    @Subscribe
    public void onWeatherSuccessResponseEvent(@NonNull WeatherSuccessResponseEvent event) {

        WeatherServiceResponse response = event.getResponse();
        int objectCt = response.getWeatherObjects().size();


        // When ServiceContext holds intervals, new objects are merged into that object, so the
        // stored list is changed in place; otherwise the presenter's own list built at
        // construction collects them.
        if (serviceContext.getHemDailyWeatherIntervals() != null) {
            currentIntervals = serviceContext.getHemDailyWeatherIntervals();
        }

        for (int ct = 0; ct < objectCt; ct++) {
            // Skips objects already present according to List.contains, which uses WeatherObject
            // equality, so repeated responses do not duplicate entries.
            if (!currentIntervals.getData().contains(response.getWeatherObjects().get(ct))) {
                currentIntervals.getData().add((WeatherObject) response.getWeatherObjects().get(ct));
            }
        }
        bus.post(new SetHEMWeatherIntervalEvent(currentIntervals));
    }

    /**
     * Instances of these factories sit in fields of UsageDataTabsImpl, which builds its adapter
     * and presenter through them.
     */
    public static class PagerAdapterFactory {
        public UsagePagerAdapter createPagerAdapter(FragmentActivity activity,
                                                    UsageDataTabsImpl tabs) {
            return new UsagePagerAdapter(activity, tabs);
        }
    }

    public static class PresenterFactory {
        public UsageDataPresenter createPresenter(ServiceContext serviceContext, EventBus bus) {
            UsageDataPresenter presenter = new UsageDataPresenter(serviceContext, bus);
            return presenter;
        }
    }
}
