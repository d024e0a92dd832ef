/*
 * Drives the usage comparison screen. loadBilledUsages turns billed usages into bar chart data for
 * the view, and startWeatherRequests then fetches weather for up to three billing cycles, one at a
 * time, over the event bus. Each WeatherSuccessResponseEvent fills the entry at
 * weatherRequestsProcessed and sends the next request, so replies are matched to cycles by order.
 * After the last reply the list is padded with placeholders, handed to the view, and the loading
 * indicator is hidden. loadBilledUsages and setViewInterface must run before startWeatherRequests,
 * which reads serviceBilledUsage and calls the view.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dialogs.CancelOption;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnergyUsagePresenter3 extends AnalyticsPresenter {

    protected EnergyGraphDataBuilder meterUtil;

    /**
     * Set by loadBilledUsages; addWeatherRequest reads the cycles at indexes 0, 1 and 12 from it.
     */
    List<ServiceBilledUsage> serviceBilledUsage;

    // weather details per billing cycle, filled by successive weather requests
    List<WeatherDetailsBillingCycleData> weatherObjects;

    /**
     * Counts successful replies and also indexes the entry whose request is in flight; reset by
     * startWeatherRequests.
     */
    int weatherRequestsProcessed = 0;

    private EnergyUsageView viewInterface;

    public EnergyUsagePresenter3(EventBus bus, EnergyGraphDataBuilder meterUtil) {
        super(bus);
        this.meterUtil = meterUtil;
    }

    /**
     * Adds an entry spanning usage i's billing period, skipped when the list has no index i. For
     * example, a read date with 30 days gives a start date 30 days earlier.
     */
    private void addWeatherRequest(int i) {

        if (serviceBilledUsage.size() <= i) {
            return;
        }

        Date readData = serviceBilledUsage.get(i).getReadDate();

        Integer days = serviceBilledUsage.get(i).getDays();


        int kwh = serviceBilledUsage.get(i).getKwh();

        Date startDate = DateUtils2.addDays(readData, -days);
        weatherObjects.add(WeatherDetailsBillingCycleData.builder().startDate(startDate).endDate(readData).totalUsage(kwh).billingDays(days).build());
    }

    /**
     * Pads the list to three entries from the reply count. After one reply (a single usage) both
     * placeholder 2 and placeholder 1 are added, after two replies only placeholder 1, and after
     * three none.
     */
    private void addDefaultWeatherObjects () {
        WeatherDetailsBillingCycleData weatherDetailsBillingCycleData;
        if (weatherRequestsProcessed <= 1) {
            weatherDetailsBillingCycleData = WeatherDetailsBillingCycleData.createPlaceholderData(2);
            weatherObjects.add(weatherDetailsBillingCycleData);
        }
        if (weatherRequestsProcessed <= 2) {
            weatherDetailsBillingCycleData = WeatherDetailsBillingCycleData.createPlaceholderData(1);
            weatherObjects.add(weatherDetailsBillingCycleData);
        }
    }

    private void initWeatherObjects() {

        weatherObjects = new ArrayList<>();

        addWeatherRequest(0);
        addWeatherRequest(1);
        // Index 12 is present only when at least 13 usages were loaded.
        addWeatherRequest(12);
    }

    private void requestWeatherAt(int i) {

        String startDate = DateUtils2.formatIsoDateTime(weatherObjects.get(i).getStartDate());
        String endDate = DateUtils2.formatIsoDateTime(weatherObjects.get(i).getEndDate());

        viewInterface.requestWeather(startDate, endDate);

    }

    public void loadBilledUsages(List<ServiceBilledUsage> serviceBilledUsage) {

        this.serviceBilledUsage = serviceBilledUsage;
        EnergyUsageList usageList = new EnergyUsageList(serviceBilledUsage);
        BarData barData = meterUtil.buildComparisonBarData(usageList);

        viewInterface.showBarChart(barData);
    }

    public void setViewInterface(EnergyUsageView viewInterface) {

        this.viewInterface = viewInterface;
    }

    @Subscribe
    public void onWeatherErrorEvent(WeatherErrorEvent event) {

        // Only a notification is posted and no further request is sent, so the chain of weather
        // requests stops here.
        bus.post(new NotificationEvent(new CancelOption()));

    }

    @Subscribe
    public void onWeatherSuccessResponseEvent(@NonNull WeatherSuccessResponseEvent event) {

        // Relies on one request being in flight at a time, so this reply belongs to the entry at
        // the current count.
        weatherObjects.get(weatherRequestsProcessed).setWeatherObjects(event.getResponse().getWeatherObjects());

        ++weatherRequestsProcessed;

        if (weatherRequestsProcessed < weatherObjects.size()) {

            requestWeatherAt(weatherRequestsProcessed);

        } else {
            addDefaultWeatherObjects();

            viewInterface.setWeatherDetails(weatherObjects);

            viewInterface.onWeatherRequestReady();
            //hide the loading indicator
            bus.post(new HideLoadingIndicatorEvent());
        }
    }

    public void startWeatherRequests() {
        // reset the processed request counter
        weatherRequestsProcessed = 0;
        initWeatherObjects();

        // hide the request loading indication
        bus.post(new HideLoadingIndicatorEvent());
        // show a loading indication for weather requests
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_look_up_weather));

        // Starts the chain with the first entry, and later entries are requested from
        // onWeatherSuccessResponseEvent. At least one loaded usage is needed, or weatherObjects is
        // empty.
        requestWeatherAt(weatherRequestsProcessed);
    }

    /**
     * Implemented by EnergyUsageViewImpl. requestWeather posts the actual bus request, and
     * setWeatherDetails receives the finished three-entry list.
     */
    public interface EnergyUsageView {

        void requestWeather(String beginDay, String endDay);

        void onWeatherRequestReady();

        void showBarChart(BarData data);

        void setWeatherDetails(List<WeatherDetailsBillingCycleData> data);
    }

}
