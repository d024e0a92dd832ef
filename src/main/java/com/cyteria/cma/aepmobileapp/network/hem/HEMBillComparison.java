/*
 * Holds the bill-comparison payload and turns it into display strings for two comparisons: the
 * current bill against the bill just before it (previousBill), and against the same period a year
 * earlier (lastYearBill). Each getter reads the pair of HEMBillData inside one of those holders.
 * It falls back to "--" placeholders when charges or dates are missing and rounds amounts to whole
 * units. Date ranges on both sides go through formatDateRange, which puts a <br /> tag before the
 * day count.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * POJO for entire response bundle.
 */
@Builder(setterPrefix = "set")
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class HEMBillComparison implements Serializable {
    String meterUnit;

    String currencySymbol;

    String temperatureUnit;

    /**
     * Every previous-bill getter dereferences this field and its inner bills without a null check,
     * so they must all be set before a getter is called.
     */
    HEMBillUsagePrevious previousBill;

    HEMBillUsageLastYear lastYearBill;

    /**
     * Parses both dates as yyyy-MM-dd and shows each one month-day, with "--" for any side where
     * parseDate returns null. The day count is rounded to the nearest whole number and shown only
     * when positive: 30.4 gives "(30 days)", while the 0 that callers pass for a null count gives
     * "(-- days)".
     */
    @NonNull
    private String formatDateRange(final String startDate,
                                   final String endDate,
                                   final float numberOfDays) {
        int daysGuard = Math.round(numberOfDays);

        Date dateParsed = DateUtils2.parseDate("yyyy-MM-dd", startDate);
        String formattedStart = dateParsed != null ? DateUtils2.formatMonthDay(dateParsed) : "--";

        dateParsed = DateUtils2.parseDate("yyyy-MM-dd", endDate);
        String formattedEnd = dateParsed != null ? DateUtils2.formatMonthDay(dateParsed) : "--";

        final String daysFormatted = daysGuard > 0 ? String.valueOf(daysGuard) : "--";

        return formattedStart + " - " + formattedEnd + "<br />(" + daysFormatted + " days)";
    }

    public String getPreviousBillCharges() {
        // Rounds to the nearest whole unit, so 87.5 becomes "88"; no currency symbol is added
        // here.
        if (previousBill.getCurrentBill().getCharges() == null) {
            return "--";
        }
        return String.valueOf((int) Math.round(previousBill.getCurrentBill().getCharges()));
    }

    /**
     * A null numberOfDays is passed as 0 so that formatDateRange prints "--" for the day count.
     */
    public String getPreviousBillDateRange() {
        return formatDateRange(previousBill.getCurrentBill().getStartDate(),
                               previousBill.getCurrentBill().getEndDate(),
                               previousBill.getCurrentBill().getNumberOfDays() != null ?
                                       previousBill.getCurrentBill().getNumberOfDays() :
                                       0);
    }

    public String getPreviousBillUsageTotal() {
        if (previousBill.getCurrentBill().getCharges() == null ||
                previousBill.getPreviousBill().getCharges() == null) {
            return "--";
        }
        // Adds the rounded gap to the rounded current charge instead of rounding the prior charge
        // directly, so the two shown figures differ by exactly the rounded gap: current 100.4 and
        // prior 120.7 give 100 + round(20.3) = 120.
        return String.valueOf(previousBill.getCurrentBill().getChargesRounded()
                + (int) Math.round(previousBill.getPreviousBill().getCharges()
                - previousBill.getCurrentBill().getCharges()));
    }

    public String getPreviousBillPriorDateRange() {
        return formatDateRange(previousBill.getPreviousBill().getStartDate(),
                               previousBill.getPreviousBill().getEndDate(),
                               previousBill.getPreviousBill().getNumberOfDays() != null ?
                                       previousBill.getPreviousBill().getNumberOfDays() :
                                       0);
    }


    public String getPreviousBillCostDifference() {
        if (previousBill.currentBill.getCharges() == null || previousBill.previousBill.getCharges() == null) {
            return "$--";
        }

        // The pattern forces no decimal digits, so the whole number from Math.round prints without
        // a fraction, and abs drops the sign: 95.6 against 120.2 gives round(-24.6) = -25, shown
        // as "$25".
        DecimalFormat df = new DecimalFormat("#.##");

        return "$" + df.format((double) Math.abs(Math.round(
                previousBill.currentBill.getCharges() - previousBill.previousBill.getCharges())));
    }

    public String getPreviousBillTrend() {
        if (previousBill.currentBill.getCharges() == null || previousBill.previousBill.getCharges() == null) {
            return "--";
        }

        double trend = (previousBill.currentBill.getCharges() - previousBill.previousBill.getCharges());
        // Differences within 3 either way, inclusive, count as no change: 103 against 100 is
        // "about the same", while 103.5 against 100 is "up".
        if (trend <= 3 && trend >= -3) {
            return "about the same";
        }

        return trend > 0 ? "up" : "down";
    }


    /**
     * Uses the same rounding as getPreviousBillCharges, applied to the year-ago holder's current
     * bill.
     */
    public String getLastYearBillCharges() {
        if (lastYearBill.getCurrentBill().getCharges() == null) {
            return "--";
        }
        return String.valueOf((int) Math.round(lastYearBill.getCurrentBill().getCharges()));
    }


    public String getLastYearDateRange() {
        return formatDateRange(lastYearBill.currentBill.getStartDate(),
                               lastYearBill.currentBill.getEndDate(),
                               lastYearBill.currentBill.getNumberOfDays() != null ?
                                       lastYearBill.currentBill.getNumberOfDays() :
                                       0);
    }

    public String getLastYearUsageTotal() {
        if (lastYearBill.getCurrentBill().getCharges() == null ||
                lastYearBill.getLastYearBill().getCharges() == null) {
            return "--";
        }
        // Uses the same rounded-gap arithmetic as getPreviousBillUsageTotal, with the year-earlier
        // bill as the base.
        return String.valueOf(lastYearBill.currentBill.getChargesRounded()
                + (int) Math.round(lastYearBill.getLastYearBill().getCharges()
                - lastYearBill.getCurrentBill().getCharges()));
    }

    public String getLastYearPriorDateRange() {
        return formatDateRange(lastYearBill.lastYearBill.getStartDate(),
                               lastYearBill.lastYearBill.getEndDate(),
                               lastYearBill.lastYearBill.getNumberOfDays() != null ?
                                       lastYearBill.lastYearBill.getNumberOfDays() :
                                       0);
    }

    public String getLastYearCostDifference() {
        if (lastYearBill.currentBill.getCharges() == null || lastYearBill.lastYearBill.getCharges() == null) {
            return "$--";
        }

        DecimalFormat df = new DecimalFormat("#.##");

        // Gives the same unsigned whole-number difference as the previous-bill version; the "$"
        // prefix is literal and does not read currencySymbol.
        return "$" + df.format((double) Math.abs(Math.round(
                lastYearBill.currentBill.getCharges() - lastYearBill.lastYearBill.getCharges())));
    }

    public String getLastYearTrend() {
        if (lastYearBill.currentBill.getCharges() == null || lastYearBill.lastYearBill.getCharges() == null) {
            return "--";
        }

        double trend = (lastYearBill.currentBill.getCharges() - lastYearBill.lastYearBill.getCharges());
        // Uses the same inclusive ±3 band as getPreviousBillTrend.
        if (trend <= 3 && trend >= -3) {
            return "about the same";
        }

        return trend > 0 ? "up" : "down";
    }
}
