/*
 * Turns billing and interval-meter data into MPAndroidChart BarData for the monthly, cost,
 * comparison and hourly charts, and finds meters by a masked label built by formatMaskedName.
 * Monthly data is truncated, padded to 13 slots, reversed and trimmed back. Cost intervals are
 * capped through the billing usage object. Hourly data is aggregated from the raw interval streams
 * in ServiceContext and passed to HourlyDataListener rather than stored. The listener must be set
 * before refreshAggregatedHourlyData runs, and only data given to setAggregatedHourlyMeterList
 * reaches getHourlyUsageDetails.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.EnergyUsageList;
import com.cyteria.cma.aepmobileapp.network.hem.HEMInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMHourlyUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMMeterData;
import com.cyteria.cma.aepmobileapp.network.hem.HEMReadingInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMStream;
import com.cyteria.cma.aepmobileapp.network.hem.HEMRawInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMRawIntervalStream;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EnergyGraphDataBuilder {
    /**
     * Number of slots in the monthly chart, and the cap on the count passed for cost intervals.
     */
    public static final int MAX_DATA_DISPLAYED = 13;

    /**
     * Filled only through setAggregatedHourlyMeterList; refreshAggregatedHourlyData sends its
     * result to the listener and never writes here.
     */
    List<HEMMeterData> aggregatedHourlyMeterList = new ArrayList<>();
    HourlyDataListener hourlyDataListener;

    private ServiceContext serviceContext;
    private BarDataFactory barDataFactory;

    public EnergyGraphDataBuilder(BarDataFactory barDataFactory, ServiceContext serviceContext) {
        this.barDataFactory = barDataFactory;
        this.serviceContext = serviceContext;
    }

    /**
     * Bars are numbered from 0 in iteration order, so after buildMonthlyBarData reverses the list,
     * x 0 is the first item of the reversed list.
     */
    private void addUsageEntries(BarDataSet list, @NonNull EnergyUsageList energyUsageList) {
        int i = 0;
        for (ServiceBilledUsage usage : energyUsageList) {
            BarEntry entry = barDataFactory.createUsageBarEntry(i, usage.toEnergyUsage(), usage);
            list.addEntry(entry);
            i++;
        }
    }

    private void addCostEntries(BarDataSet barDataSet, @NonNull List<HEMInterval> truncatedStreams) {
        for (int i = 0; i < truncatedStreams.size(); i++) {
            BarEntry entry = barDataFactory.createCostBarEntry(i, truncatedStreams.get(i).toEnergyUsage(), truncatedStreams.get(i));
            barDataSet.addEntry(entry);
        }
    }

    private void addHemEntries(BarDataSet barDataSet, @NonNull List<HEMHourlyUsage> hemHourlyUsages) {
        for (int i = 0; i < hemHourlyUsages.size(); i++) {
            BarEntry entry = barDataFactory.createHemBarEntry(i, hemHourlyUsages.get(i).getStartDate(), hemHourlyUsages.get(i));
            barDataSet.addEntry(entry);
        }
    }

    /**
     * Removes extraneous ordered items from both chart data and from the data list.
     *
     * @param barDataSet     the chart data
     * @param energyUsageList   the data list
     * @param monthsNotInYear the number of real entries; MAX_DATA_DISPLAYED minus this many bars are removed
     */
    private void trimEntries(BarDataSet barDataSet, EnergyUsageList energyUsageList, int monthsNotInYear) {
        // Removes from the front, where the reversal put the placeholders; e.g. 5 real bills mean
        // 13 - 5 = 8 removals from both the set and the list, and 13 or more bills mean none.
        for (int i = 0; i < MAX_DATA_DISPLAYED - monthsNotInYear; i++) {
            barDataSet.removeEntry(0);
            energyUsageList.remove(0);
        }
    }

    /**
     * Returns a string with a capitalized word followed by the last 4 digits of the meter number.
     *
     * @param meterNumber the meter number to form the label
     * @return said string
     */
    @NonNull
    private String formatMaskedName(@NonNull String meterNumber, @NonNull String fuel) {
        // Capitalizes the fuel's first letter, lowercases the rest, and appends the meter number's
        // last four characters; e.g. fuel "ELECTRIC" and meter "987654321" give "Electric
        // ****4321". An empty fuel or a meter number shorter than four characters throws
        // StringIndexOutOfBoundsException.
        return fuel.substring(0, 1).toUpperCase() + fuel.substring(1).toLowerCase() + " ****"
                + meterNumber.substring(meterNumber.length() - 4);
    }

    /**
     * Fills an energy list with known empty data for placeholder bars.
     *
     * @param energyUsageList the list to fill up to 13 entries
     */
    protected void padWithPlaceholders(EnergyUsageList energyUsageList, int numNewest) {
        // One shared object with 0 kWh and the current date fills every missing slot, so all
        // placeholders are the same instance.
        ServiceBilledUsage emptyUsage = ServiceBilledUsage.builder()
                .kwh(0).readDate(new Date()).build();
        // Adds MAX_DATA_DISPLAYED minus numNewest entries; e.g. 5 bills add 8 placeholders, and 13
        // or more add none.
        for (int i = numNewest; i < MAX_DATA_DISPLAYED; i++) {
            energyUsageList.add(emptyUsage);
        }
    }

    /**
     * For each raw stream, keeps the intervals whose start date contains the delivery date
     * formatted by DateUtils2.formatIsoDate, or is empty, and merges consecutive intervals with
     * the same start hour into one HEMHourlyUsage holding their running sum. For example, hour-9
     * readings of 0.25, 0.25 and 0.5 become one hour-9 entry totalling 1.0. With no raw interval
     * usage, the listener still receives an empty list.
     */
    public void refreshAggregatedHourlyData(Date deliveryDate) {

        List<HEMMeterData> newHourlyDataList = new ArrayList<>();

        if (serviceContext.getHemRawIntervalUsage() != null) {
            for (HEMRawIntervalStream rawIntervalStream : serviceContext.getHemRawIntervalUsage().getStreams()) {
                HEMMeterData hemMeterData = new HEMMeterData();
                hemMeterData.setMeterNumber(rawIntervalStream.getUtilityServicePointId());
                List<HEMHourlyUsage> aggregatedHourlyData = new ArrayList<>();
                // Position of the newest entry in aggregatedHourlyData; it rises by one each time
                // a new start hour opens an entry.
                int indexOfLastItem = -1;
                double usageSum = 0.0, lastHour = 0.0;
                for (HEMRawInterval rawInterval : rawIntervalStream.getIntervals()) {
                    HEMReadingInterval readingInterval = new HEMReadingInterval(rawInterval.getStart(), rawInterval.getEnd(), rawInterval.getUsage(), rawInterval.getReadType());
                    if (readingInterval.getStartDate().contains(DateUtils2.formatIsoDate(deliveryDate)) || Objects.equals(readingInterval.getStartDate(), "")) {
                        if (readingInterval.getStartHour() == lastHour) {
                            usageSum += readingInterval.getUsage();
                            aggregatedHourlyData.get(indexOfLastItem).setTotalUsage(usageSum);
                        }

                        if (readingInterval.getStartHour() != lastHour) {
                            HEMHourlyUsage hemHourlyUsage = new HEMHourlyUsage();
                            usageSum = 0.0;
                            usageSum += readingInterval.getUsage();
                            hemHourlyUsage.setStartDate(readingInterval.getStartDate());
                            hemHourlyUsage.setEndDate(readingInterval.getEndDate());
                            hemHourlyUsage.setHourLabel(readingInterval.getStartHour());
                            hemHourlyUsage.setEndHour(readingInterval.getEndHour());
                            hemHourlyUsage.setTotalUsage(usageSum);
                            hemHourlyUsage.setAmPm(readingInterval.getStartAmPm());
                            hemHourlyUsage.setEndAmPm(readingInterval.getEndAmPm());
                            aggregatedHourlyData.add(hemHourlyUsage);
                            indexOfLastItem++;
                            lastHour = readingInterval.getStartHour();
                        }
                    }
                    // Runs for every interval, including filtered ones; a stream with no intervals
                    // never calls this, so its HEMMeterData gets no hourly list from this method.
                    hemMeterData.setAggregatedHourlyData(aggregatedHourlyData);
                }
                newHourlyDataList.add(hemMeterData);
            }
        }
        // Throws NullPointerException if setHourlyDataListener was never called.
        hourlyDataListener.onHourlyMetersLoaded(newHourlyDataList);
    }

    /**
     * One bar per hour in list order, with x indexes from 0 and each hour's total usage as the
     * height.
     */
    public BarData buildUsageBarData(@NonNull List<HEMHourlyUsage> hemHourlyUsages) {
        BarDataSet barDataSet = barDataFactory.createBarDataSet(new ArrayList<BarEntry>(), "usage");
        addHemEntries(barDataSet, hemHourlyUsages);
        return barDataFactory.createBarData(barDataSet);
    }

    public BarData buildCostBarData(@NonNull HEMBillingUsage billingUsage, String fuelAndMeter) {

        // Uses the stream whose masked name equals fuelAndMeter, or the first stream when none
        // matches.
        HEMStream filteredStream = findMatchingBill(billingUsage, fuelAndMeter);
        List<HEMInterval> filteredBills = filteredStream.getIntervals();

        // Truncate the cost intervals to at most MAX_DATA_DISPLAYED.
        Collections.reverse(filteredBills);
        // The two reversals leave filteredBills in its original order; only the count min(size,
        // 13) reaches truncateIntervals, e.g. 20 intervals pass 13 and 7 pass 7.
        billingUsage.truncateIntervals(Math.min(filteredBills.size(), MAX_DATA_DISPLAYED));
        Collections.reverse(filteredBills);

        BarDataSet barDataSet = barDataFactory.createBarDataSet(new ArrayList<BarEntry>(), "cost");
        // One cost bar per interval in filteredBills, with the HEMInterval attached as the marker
        // data.
        addCostEntries(barDataSet, filteredBills);

        return barDataFactory.createBarData(barDataSet);
    }

    public BarData buildMonthlyBarData(@NonNull EnergyUsageList energyUsageList) {
        // Count of real bills taken before padding; it decides both how many placeholders are
        // added and how many bars trimEntries removes.
        int numNewestBills = energyUsageList.size();

        energyUsageList.truncateTo(MAX_DATA_DISPLAYED);
        padWithPlaceholders(energyUsageList, numNewestBills);

        // Reverses in place, which puts the padded placeholders at the front; the caller's list
        // stays changed after this method returns.
        Collections.reverse(energyUsageList);

        BarDataSet energyUsageDataSet = barDataFactory.createBarDataSet(new ArrayList<BarEntry>(), "");
        addUsageEntries(energyUsageDataSet, energyUsageList);
        // Entries keep the x values assigned before trimming, so removing 8 bars from the front
        // leaves x values starting at 8.
        trimEntries(energyUsageDataSet, energyUsageList, numNewestBills);

        return barDataFactory.createBarData(energyUsageDataSet);
    }

    /**
     * Linear search by masked label; if nothing matches it returns the first stream, which throws
     * when there are no streams.
     */
    public HEMStream findMatchingBill(@NonNull HEMBillingUsage billingUsage, String meterLabel) {
        for (HEMStream hemStream : billingUsage.getStreams()) {
            String formattedMaskedName = formatMaskedName(hemStream.getUtilityServicePointId(), billingUsage.getFuelType());
            if (meterLabel.equals(formattedMaskedName)) {

                return hemStream;
            }
        }

        return billingUsage.getStreams().get(0);
    }

    // does finding of hourly meter, not hem meter.
    HEMMeterData findAggregatedMeter(String meterLabel, String fuelType) {
        // Uses the same masked-label match as findMatchingBill, but over the stored hourly meters
        // with a fuel type supplied by the caller; it falls back to the first meter.
        for (HEMMeterData hemMeterData : aggregatedHourlyMeterList) {
            String formattedMaskedName = formatMaskedName(hemMeterData.getMeterNumber(), fuelType);
            if (meterLabel.equals(formattedMaskedName)) {
                return hemMeterData;
            }
        }

        return aggregatedHourlyMeterList.get(0);
    }

    public List<HEMHourlyUsage> getHourlyUsageDetails(String meterLabel, String fuelType) {

        // Placeholder returned when no hourly meter data is available.
        HEMHourlyUsage emptyUsage = new HEMHourlyUsage();
        emptyUsage.setStartDate("");
        emptyUsage.setEndDate("");
        emptyUsage.setHourLabel(0);
        emptyUsage.setEndHour(1);
        emptyUsage.setTotalUsage(0.0);
        emptyUsage.setAmPm("");
        emptyUsage.setEndAmPm("");
        ArrayList<HEMHourlyUsage> returnList = new ArrayList<>();
        returnList.add(emptyUsage);

        // With no stored meters, callers get the single zero-usage placeholder for hour 0 to 1;
        // otherwise they get the matching meter's list, or the first meter's list.
        if (aggregatedHourlyMeterList.size() == 0) {
            return returnList;
        }

        return findAggregatedMeter(meterLabel, fuelType).getAggregatedHourlyData();
    }

    /**
     * Adds up to three bars in the order latest, previous, year-ago, each only when its kWh is
     * non-null. The x indexes are packed from 0, so a skipped bar leaves no gap; e.g. a null
     * previous kWh puts latest at 0 and year-ago at 1. List items 0 and 1 are attached as marker
     * data for the latest and previous bars.
     */
    public BarData buildComparisonBarData(@NonNull EnergyUsageList energyUsageList) {

        List<BarEntry> comparisonEntries = new ArrayList<>();
        // Holds the year-ago kWh; it decides whether the third bar is added.
        String currentKwh = energyUsageList.getYearAgoUsage().getKwh();
        String previousKwh = energyUsageList.getPreviousUsage().getKwh();

        if (energyUsageList.getLatestUsage().getKwh() != null) {
            comparisonEntries.add(
                    barDataFactory.createUsageBarEntry(
                            comparisonEntries.size(), energyUsageList.getLatestUsage(), energyUsageList.get(0)
                    )
            );
        }

        if (previousKwh != null) {
            comparisonEntries.add(barDataFactory.createUsageBarEntry(
                    comparisonEntries.size(), energyUsageList.getPreviousUsage(), energyUsageList.get(1)
                    )
            );
        }

        if (currentKwh != null) {
            comparisonEntries.add(
                    barDataFactory.createUsageBarEntry(
                            comparisonEntries.size(), energyUsageList.getYearAgoUsage(), energyUsageList.getYearAgoReading()
                    )
            );
        }

        BarDataSet barDataSet = barDataFactory.createBarDataSet(comparisonEntries, "");
        BarData comparisonData = barDataFactory.createBarData(barDataSet);
        return comparisonData;
    }

    public void setAggregatedHourlyMeterList(List<HEMMeterData> aggregatedHourlyMeterList) {
        // Stores the list by reference; findAggregatedMeter and getHourlyUsageDetails read it from
        // here.
        this.aggregatedHourlyMeterList = aggregatedHourlyMeterList;
    }

    public void setHourlyDataListener(HourlyDataListener hourlyDataListener) {
        // Must be set before refreshAggregatedHourlyData runs.
        this.hourlyDataListener = hourlyDataListener;
    }
}
