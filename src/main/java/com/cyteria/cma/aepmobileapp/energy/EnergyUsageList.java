/*
 * Ordered list of billed usages, with element 0 treated as the latest reading and element 1 as the
 * one before it. It derives three summaries, latest, previous and year-ago, each of which falls
 * back to an empty usage when there is no data. A reading counts as year-ago when its date is
 * within 20 days of the date one year before the latest reading, with times of day cleared first.
 * Dates are compared by calendar day in the default time zone.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * List of energy usages for the Energy Usage graphs.
 */
public class EnergyUsageList extends ArrayList<ServiceBilledUsage> {
    public EnergyUsageList(@NonNull List<ServiceBilledUsage> usageList) {
        for (ServiceBilledUsage serviceBilledUsage : usageList) {
            add(serviceBilledUsage);
        }
    }

    /**
     * An empty summary has all fields null.
     */
    private CalculatedEnergyUsage createEmptyUsage() {
        return CalculatedEnergyUsage.builder().build();
    }

    /**
     * Setting the time of day to midnight makes two readings on the same date compare as equal.
     */
    private void clearTimeOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Returns null when the reading has no date, and callers skip such readings.
     */
    private Calendar toCalendar(@NonNull ServiceBilledUsage usage) {
        Calendar calendar = null;
        if (usage.getReadDate() != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(usage.getReadDate());
            clearTimeOfDay(calendar);
        }

        return calendar;
    }

    /**
     * Moves the latest reading's date back one calendar year, or returns null if that reading has
     * no date. It needs a non-empty list.
     */
    private Calendar getYearAgoCalendar() {
        Calendar reading = toCalendar(getLatestReading());
        if (reading != null) {
            reading.add(Calendar.YEAR, -1);
        }
        return reading;
    }

    private ServiceBilledUsage getLatestReading() {
        return get(0);
    }

    private long daysToMillis(int numberOfDays) {
        // 20 days gives 1,728,000,000 ms, which fits in an int.
        return numberOfDays * 1000 * 60 * 60 * 24;
    }

    /**
     * Matches readings up to 20 days before or after the baseline. A reading 15 days away matches;
     * one exactly 20 days away does not.
     */
    private boolean isWithinWindow(@NonNull Calendar baseline, @NonNull Calendar other) {
        long difference = Math.abs(baseline.getTimeInMillis() - other.getTimeInMillis());
        return difference < daysToMillis(20);
    }

    /**
     * The reading's kWh must be non-null, because toString is called on it.
     */
    private CalculatedEnergyUsage toUsage(@NonNull ServiceBilledUsage billedUsage) {
        return new CalculatedEnergyUsage(billedUsage.getKwh().toString(),
            billedUsage.getAmount(), DateUtils2.formatShortDate(billedUsage.getReadDate()));
    }

    public CalculatedEnergyUsage getLatestUsage() {
        CalculatedEnergyUsage result;
        if (!this.isEmpty()) {
            result = toUsage(getLatestReading());
        } else {
            result = createEmptyUsage();
        }
        return result;
    }

    public CalculatedEnergyUsage getYearAgoUsage() {
        CalculatedEnergyUsage usage;
        if (isEmpty()) {
            usage = createEmptyUsage();
        } else {
            Calendar yearAgo = getYearAgoCalendar();
            ServiceBilledUsage match = null;
            // Every reading is checked and the last match in list order is kept, so if two
            // readings fall inside the window the later one in the list wins.
            for(ServiceBilledUsage s : this) {
                Calendar that = toCalendar(s);
                if (yearAgo != null && that != null && isWithinWindow(yearAgo, that)) {
                    match = s;
                }
            }

            if (match != null) {
                usage = toUsage(match);
            } else {
                usage = createEmptyUsage();
            }
        }
        return usage;
    }

    public CalculatedEnergyUsage getPreviousUsage() {
        CalculatedEnergyUsage result;
        // At least two readings are needed, since the previous usage is element 1.
        if (size() >= 2) {
            result = toUsage(get(1));
        } else {
            result = createEmptyUsage();
        }
        return result;
    }

    /**
     * Raw-reading form of getYearAgoUsage: it returns null instead of an empty summary when no
     * reading matches.
     */
    public ServiceBilledUsage getYearAgoReading() {
        ServiceBilledUsage match = null;
        Calendar yearAgo = getYearAgoCalendar();
        if (yearAgo != null) {
            for (ServiceBilledUsage s : this) {
                Calendar that = toCalendar(s);
                if (that != null && isWithinWindow(yearAgo, that)) {
                    match = s;
                }
            }
        }
        return match;
    }

    /**
     * Removes entries from the end, keeping the first size entries. A list of 14 with
     * truncateTo(12) loses its last two; a size at or above the length changes nothing.
     */
    public void truncateTo(int size) {
        while (size() > size) {
            remove(size() - 1);
        }
    }
}
