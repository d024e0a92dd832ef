/*
 * One reading interval: start and end timestamps, usage and read type. The constructor immediately
 * derives 12-hour clock labels from the start time, so every instance has its start and end hour
 * and AM/PM strings set on creation.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HEMReadingInterval {
    /**
     * Holds the most recent parse result; because it starts as the creation time, a failed parse
     * returns that time (or the previous parse) instead of null.
     */
    Date date = new Date();
    private String endAmPm;
    private String endDate;
    private int endHour;
    private String startAmPm;
    private String startDate;
    private int startHour;
    private String usageString;
    private Double usage;
    private String readType;

    /**
     * startDate must match "yyyy-MM-dd'T'HH:mm:ss", for example "2021-03-04T15:00:00"; trailing
     * text such as a fractional part is ignored by DateFormat.parse.
     */
    public HEMReadingInterval(String startDate, String endDate, Double usage, String readType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.usage = usage;
        this.readType = readType;
        computeHourLabels();
    }

    private Date parseDate(String dateString) {
        // A new formatter on each call; it uses the device default time zone, so the hour depends
        // on that zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            this.date = simpleDateFormat.parse(dateString);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return this.date;
    }

    public String getEndAmPm() {
        return this.endAmPm;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public String getStartAmPm() {
        return this.startAmPm;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public int getStartHour() {
        return this.startHour;
    }

    public Double getUsage() {
        return this.usage;
    }

    public void computeHourLabels() {
        // getHours returns 0–23; trackStartHour keeps that 24-hour value while startHour is
        // rewritten to a 12-hour value.
        int trackStartHour = this.startHour = parseDate(this.startDate).getHours();
        switch (this.startHour) {
            // Midnight: 12 AM to 1 AM.
            case 0:
                this.startHour = 12;
                this.endHour = 12 - 12 + 1;
                this.startAmPm = "AM";
                this.endAmPm = "AM";
                break;
            // For example hour 9 gives 9 AM to 10 AM.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                this.startAmPm = "AM";
                this.endAmPm = "AM";
                this.endHour = trackStartHour + 1;
                break;
            // 11 AM ends at 12 PM, so only the end label switches.
            case 11:
                this.startAmPm = "AM";
                this.endAmPm = "PM";
                this.endHour = trackStartHour + 1;
                break;
            // Noon keeps startHour 12 and ends at 1 PM.
            case 12:
                this.endHour = 1;
                this.startAmPm = "PM";
                this.endAmPm = "PM";
                break;
            // For example 15 gives startHour 3, endHour 15 - 11 = 4, both PM; 23 gives 11 to 12,
            // labelled PM then AM.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                this.startHour -= 12;
                this.endHour = trackStartHour - 11;
                if (this.endHour == 12) {
                    this.startAmPm = "PM";
                    this.endAmPm = "AM";
                    break;
                }
                if (this.endHour == 13) {
                    this.endHour = trackStartHour - 23;
                }
                // falls through to the PM labels
            default:
                this.startAmPm = "PM";
                this.endAmPm = "PM";
        }
    }
}
