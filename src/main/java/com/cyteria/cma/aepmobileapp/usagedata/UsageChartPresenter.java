/*
 * Turns billing and hourly usage into MPAndroidChart CombinedData for the usage pages and passes
 * it to a UsageChartView. Bus subscribers store billing and raw interval responses in
 * ServiceContext and then notify the view. showBillingCycle later reads that stored billing usage,
 * together with the weather intervals already in ServiceContext, to build a temperature line from
 * one stream's billing cycles and cost bars from the whole response. Hourly bars are built by
 * EnergyGraphDataBuilder, and the constructor registers this presenter as that builder's hourly
 * data listener. setViewInterface must be called before any show method runs or any event arrives.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.HourlyDataListener;
import com.cyteria.cma.aepmobileapp.network.hem.HEMInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HEMHourlyUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMMeterData;
import com.cyteria.cma.aepmobileapp.network.hem.HEMStream;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Builds chart data for the usage pages: monthly cost bars with a weather line, and hourly bars.
 * It also stores billing and raw interval responses from the bus in ServiceContext.
 */
public class UsageChartPresenter extends AnalyticsPresenter implements HourlyDataListener {

    public interface UsageChartView {
        void showCombinedChart(CombinedData data);
        void showHourlyChart(CombinedData data, Boolean hasUsage);
        void showBillingUsage();
        void showRawIntervalUsage();
    }

    HourlyUsageFragment fragment;
    EnergyGraphDataBuilder meterUtil;
    /**
     * Reused across calls; each setData replaces only the line part or only the bar part, so a new
     * showBillingCycle call overwrites both.
     */
    CombinedData combinedData = new CombinedData();
    /**
     * Reused for hourly charts; this class sets only bar data on it.
     */
    CombinedData hourlyData = new CombinedData();
    UsageChartView viewInterface;
    private final ServiceContext serviceContext;
    List<HEMInterval> billingCycles;
    List<HEMHourlyUsage> hourlyUsageInterval;

    public UsageChartPresenter(HourlyUsageFragment fragment,
                               EventBus bus,
                               ServiceContext serviceContext,
                               EnergyGraphDataBuilder meterUtil) {
        super(bus);
        this.fragment = fragment;
        this.bus = bus;
        this.serviceContext = serviceContext;
        this.meterUtil = meterUtil;
        // Registers this presenter so that the builder calls back onHourlyMetersLoaded when hourly
        // meters load.
        meterUtil.setHourlyDataListener(this);
    }

    @Override
    public void onHourlyMetersLoaded(List<HEMMeterData> meterList) {
        // Hands the loaded meters straight back to the builder as its aggregated hourly list.
        meterUtil.setAggregatedHourlyMeterList(meterList);
    }

    public void showHourlyUsage(@NonNull List<HEMHourlyUsage> hourlyUsages) {

        hourlyUsageInterval = hourlyUsages;
        Boolean hourlyUsageHasValues;
        // Only the first entry decides the flag: if its total usage is 0, the chart is told there
        // is no usage, whatever the later hours hold. An empty list throws
        // IndexOutOfBoundsException here.
        hourlyUsageHasValues = hourlyUsages.get(0).getTotalUsage() != 0;

        BarData barData = meterUtil.buildUsageBarData(hourlyUsages);
        hourlyData.setData(barData);
        viewInterface.showHourlyChart(hourlyData, hourlyUsageHasValues);
    }

    public void showBillingCycle(String meterNumber, int position) {

        // Requires billing usage already stored by onHemBillingUsageResponseEvent and a position
        // within its streams; otherwise this line throws.
        HEMStream intervalViewTopLevel = getUsageResponse().getStreams().get(position);
        billingCycles = intervalViewTopLevel.getIntervals();
        // The result may be empty, which gives a line with no points while the bars still draw.
        List<HEMWeatherGraphDataPoint> weatherPoints = toBillingCycles(billingCycles);

        LineData weatherData = toLineData(weatherPoints);

        combinedData.setData(weatherData);

        // The bars are built from the whole billing response and meterNumber, not from the stream
        // at position.
        BarData barData = meterUtil.buildCostBarData(getUsageResponse(), meterNumber);
        combinedData.setData(barData);

        viewInterface.showCombinedChart(combinedData);
    }

    @SuppressWarnings("WeakerAccess")
    HEMBillingUsage getUsageResponse() {
        return serviceContext.getHemBillingUsage();
    }

    protected List<HEMWeatherGraphDataPoint> toBillingCycles(
        @NonNull List<HEMInterval> intervals) {

        // Start and end strings must match this pattern, with milliseconds and an offset such as
        // -05:00; if a parse yields null, that interval is skipped.
        String fromPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        List<HEMWeatherGraphDataPoint> weatherPoints = new ArrayList<>();

        // Without weather intervals there is nothing to summarize, so an empty list is returned
        // and the chart gets an empty line.
        if (serviceContext.getHemDailyWeatherIntervals() == null) {
            return weatherPoints;
        }

        HEMDailyWeatherIntervals weatherIntervals =
            serviceContext.getHemDailyWeatherIntervals();

        for (HEMInterval billingInterval : intervals) {
            // Intervals missing either bound are skipped, so the result can have fewer points than
            // there are intervals.
            if (billingInterval.getStart() != null && billingInterval.getEnd() != null) {
                Date billingCycleStart = DateUtils2.parseDate(fromPattern,
                    billingInterval.getStart());
                Date billingCycleEnd = DateUtils2.parseDate(fromPattern,
                    billingInterval.getEnd());
                if (billingCycleStart != null && billingCycleEnd != null) {
                    HEMWeatherGraphDataPoint summary = weatherIntervals.summarizeBetween(
                        billingCycleStart, billingCycleEnd);
                    // One missing summary discards the whole result: with three intervals and no
                    // weather for the second, the method returns an empty list, not just the first
                    // point.
                    if (summary == null) {
                        return new ArrayList<>();
                    } else {
                        weatherPoints.add(summary);
                    }
                }
            }
        }
        return weatherPoints;
    }

    protected LineData toLineData(@NonNull List<HEMWeatherGraphDataPoint> weatherPoints) {
        List<Entry> temperatureEntries = new ArrayList<>();
        for (int index = 0; index < weatherPoints.size(); index += 1) {
            // Points are indexed 0, 1, 2 in list order, so each x matches a billing cycle's
            // position. longValue drops any fraction, so an average of 72.6 plots as 72. Each
            // point needs a non-null average.
            Entry temperatureEntry = new Entry(index,
                weatherPoints.get(index).getAverageTemperature().longValue());
            temperatureEntries.add(temperatureEntry);

        }

        LineData weatherData = new LineData();

        // The label "weather" names the set; no styling is applied here.
        LineDataSet temperatureSet = new LineDataSet(temperatureEntries, "weather");

        weatherData.addDataSet(temperatureSet);

        return weatherData;
    }

    public void setViewInterface(UsageChartView viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Subscribe
    public void onHemBillingUsageResponseEvent(@NonNull BillingUsageResponseEvent event) {
        // Removing the sticky copy stops EventBus from delivering it again on a later
        // registration; the raw interval handler below does not do this.
        bus.removeStickyEvent(event);
        bus.post(new HideLoadingIndicatorEvent());
        // Stored before the view is notified, so anything the view calls back, such as
        // showBillingCycle, finds the new data.
        serviceContext.setHemBillingUsage(event.getBillingUsage());
        viewInterface.showBillingUsage();
    }

    @Subscribe
    public void onRawIntervalUsageResponseEvent(@NonNull RawIntervalUsageResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        // Stored before the view is notified, in the same order as the billing handler.
        serviceContext.setHemRawIntervalUsage(event.getRawIntervalUsage());
        viewInterface.showRawIntervalUsage();
    }

    static class UsageChartPresenterFactory {
        UsageChartPresenter create(HourlyUsageFragment fragment, EventBus bus, ServiceContext serviceContext, EnergyGraphDataBuilder meterUtil) {
            return new UsageChartPresenter(fragment, bus, serviceContext, meterUtil);
        }
    }


}
