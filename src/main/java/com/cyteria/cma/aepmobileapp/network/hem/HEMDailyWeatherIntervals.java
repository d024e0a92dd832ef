/*
 * Summarizes daily weather entries over a date range for the usage graph. filterBetween keeps
 * entries inside a closed range, summarizeBetween averages their low and high temperatures into a
 * HEMWeatherGraphDataPoint, and getLatestDate finds the newest entry date. The data list is only
 * read here.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import app.weather.WeatherObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class HEMDailyWeatherIntervals {
    private final List<WeatherObject> data;

    /**
     * Returns null when no entry falls in the range, so callers must handle a missing point.
     * Temperatures arrive as strings, so a non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    public HEMWeatherGraphDataPoint summarizeBetween(Date start, Date end) {
        List<WeatherObject> filteredList = filterBetween(start, end);
        if (filteredList.isEmpty()) {
            return null;
        }

        double totalLowTempFahrenheit = 0;
        double totalHighTempFahrenheit = 0;

        for (WeatherObject dailyEntry : filteredList) {
            totalLowTempFahrenheit += Double.parseDouble(dailyEntry.getTemperatureLow());
            totalHighTempFahrenheit += Double.parseDouble(dailyEntry.getTemperatureHigh());
        }

        int numberOfDays = filteredList.size();

        double avgLowTempFahrenheit = totalLowTempFahrenheit / numberOfDays;
        double avgHighTempFahrenheit = totalHighTempFahrenheit / numberOfDays;

        // The average is taken from the already rounded low and high: a low of 60.4 and a high of
        // 71.4 round to 60 and 71, giving 65.5, which rounds to 66.
        HEMWeatherGraphDataPoint result = HEMWeatherGraphDataPoint.builder()
                .lowTemperature(Math.round(avgLowTempFahrenheit))
                .highTemperature(Math.round(avgHighTempFahrenheit))
                .averageTemperature(Math.round((Math.round(avgLowTempFahrenheit) + Math.round(avgHighTempFahrenheit)) / (double) 2))
                .build();
        return result;
    }

    protected List<WeatherObject> filterBetween(Date start, Date end) {
        List<WeatherObject> filteredList = new ArrayList<>();

        for (WeatherObject dailyEntry : data) {
            Date date = dailyEntry.getDate();
            // The tests compareTo > -1 and < 1 make both ends inclusive, so entries dated exactly
            // start or end are kept; Date compares to the millisecond, so an entry later on the
            // end day is dropped.
            if (date.compareTo(start) > -1 && date.compareTo(end) < 1) {
                filteredList.add(dailyEntry);
            }
        }

        return filteredList;
    }

    public Date getLatestDate() {
        // Stays null when data is null or empty; because after() is strict, ties keep the first
        // entry found.
        Date latestDate = null;
        if (data != null && !data.isEmpty()) {
            for (WeatherObject entry : data) {
                Date date = entry.getDate();
                if (latestDate == null || date.after(latestDate)) {
                    latestDate = date;
                }
            }
        }
        return latestDate;
    }
}
