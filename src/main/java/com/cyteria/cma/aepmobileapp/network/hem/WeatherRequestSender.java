/*
 * Builds daily weather requests for the account's premise postal code and posts them on the event
 * bus for another component to send. requestUsageHistory asks for a fixed window ending today, and
 * requestWeatherUpdate asks only for the days after the latest stored weather date, using the
 * intervals already held in ServiceContext.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class WeatherRequestSender {


    EventBus bus;
    ServiceContext serviceContext;
    /**
     * Captured once at construction, so a long-lived sender keeps using that day as "today".
     */
    Date today = new Date();

    public WeatherRequestSender(EventBus bus, ServiceContext serviceContext) {
        this.bus = bus;
        this.serviceContext = serviceContext;
    }

    /**
     * Uses the first five characters of the premise zip; a zip shorter than five characters, such
     * as "4321", makes substring throw StringIndexOutOfBoundsException.
     */
    private WeatherRequestEvent buildRequest(String startDate, String endDate) {
        return WeatherRequestEvent.builder()
                .startTimePeriod(startDate)
                .endTimePeriod(endDate)
                .findBy("postalCode")
                .postalCode(serviceContext.getAccount().getPremiseZip().substring(0, 5))
                .readingInterval("daily")
                .build();
    }

    public void requestUsageHistory() {
        // 395 days back, a little over thirteen months, through today.
        String startDate = DateUtils2.addDaysAsDisplay(today, -395);
        String endDate = DateUtils2.addDaysAsDisplay(today, 0);
        WeatherRequestEvent event = buildRequest(startDate, endDate);
        bus.post(event);
    }

    public void requestWeatherUpdate() {

        HEMDailyWeatherIntervals hemDailyWeatherIntervals = serviceContext.getHemDailyWeatherIntervals();
        Date lastWeatherUpdate = hemDailyWeatherIntervals.getLatestDate();

        // Negative when the last stored weather date is earlier than today.
        long timeInMilli = lastWeatherUpdate.getTime() - today.getTime();
        // Integer division truncates toward zero: 3.5 days behind gives -3, and less than one full
        // day behind gives 0, which sends nothing.
        long timeInDays = (timeInMilli / (1000 * 60 * 60 * 24));


        if (timeInDays < 0) {
            // Adding 1 skips the day already stored: at -3 the range starts two days ago and ends
            // today.
            String startDate = DateUtils2.addDaysAsDisplay(today, (int) timeInDays+1);
            String endDate = DateUtils2.addDaysAsDisplay(today, 0);
            WeatherRequestEvent event = buildRequest(startDate, endDate);
            bus.post(event);
        }
    }
}
