/*
 * Holds one billing cycle's total usage, date range, day count and list of daily weather, and
 * derives the averages and date label that a details tab shows. Instances come from the Lombok
 * builder, and only the weather list can be replaced afterwards through its setter.
 * createPlaceholderData builds a dated list with dash temperatures and marks the total usage with
 * -9999 so that callers can tell it apart from real data.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import app.weather.WeatherObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
@Builder
public class WeatherDetailsBillingCycleData implements Serializable {

    private int totalUsage;
    private Date startDate;
    private Date endDate;
    private Integer billingDays;

    @Setter
    private List<WeatherObject> weatherObjects;

    WeatherDetailsBillingCycleData(int totalUsage, Date startDate, Date endDate, Integer billingDays, List<WeatherObject> weatherObjects) {
        this.totalUsage = totalUsage;
        this.startDate = startDate;
        this.endDate = endDate;
        this.billingDays = billingDays;
        this.weatherObjects = weatherObjects;
    }

    /**
     * Builds ten days dated 1 to 10 of the period one `scope` unit before today, where scope is a
     * Calendar field constant; for example, Calendar.MONTH on March 20 gives February 1 through
     * 10. startDate, endDate and billingDays are left unset by the builder.
     */
    public static WeatherDetailsBillingCycleData createPlaceholderData(int scope) {

        List<WeatherObject> weatherObjects = new ArrayList<>();

        for(int i = 0; i < 10; i++) {
            Date endDate = DateUtils2.parseDate("M/d/yyyy", DateUtils2.formatSlashDate(new Date()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            // The step back must come before setting the day, so that the day number lands in the
            // earlier period rather than the current one.
            calendar.add(scope, -1);
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);
            endDate = calendar.getTime();

            weatherObjects.add(WeatherObject.builder()
                    .temperatureHigh("—")
                    .temperatureLow("—")
                    .date(endDate).build());
        }

        return WeatherDetailsBillingCycleData.builder()
                .weatherObjects(weatherObjects)
                .totalUsage(-9999).build();
    }

    /**
     * Uses integer division, so 905 over 30 days gives 30. Zero or negative usage, including the
     * -9999 marker, gives 0. Because the usage test runs first, billingDays is only unboxed when
     * usage is positive.
     */
    public int getAverageDailyUsage() {
        return ((totalUsage > 0) && (this.billingDays > 0)) ? totalUsage / this.billingDays : 0;
    }

    /**
     * Every high must be numeric text, or Float.parseFloat throws NumberFormatException. Highs of
     * 70.4 and 71.4 sum to 141.8, which averages to 70.9 and rounds to 71. An empty list gives 0.
     */
    public int getAverageMaxTemperature() {

        float maxTemp = 0;

        for (WeatherObject weatherObject : weatherObjects) {
            maxTemp += Float.parseFloat(weatherObject.getTemperatureHigh());
        }

        return weatherObjects.size() > 0 ? Math.round(maxTemp / weatherObjects.size()) : 0;
    }

    /**
     * Follows the same steps as getAverageMaxTemperature but reads the low values, so each low
     * must also parse as a float.
     */
    public int getAverageMinTemperature() {

        float minTemp = 0;

        for (WeatherObject weatherObject : weatherObjects) {
            minTemp += Float.parseFloat(weatherObject.getTemperatureLow());
        }

        return weatherObjects.size() > 0 ? Math.round(minTemp / weatherObjects.size()) : 0;
    }

    public String getDateRangeLabel() {
        return DateUtils2.formatSlashDate(startDate) + " - " + DateUtils2.formatSlashDate(endDate);
    }
}
