/*
 * Mutable bean for one hour of usage: start and end dates, hour labels with separate AM/PM
 * strings, and the total. Fields keep their defaults (null or 0) until a setter is called.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

public class HEMHourlyUsage {
    private String amPm;
    private String endAmPm;
    private String endDate;
    private int endHour;
    /**
     * Hour shown for the start of the hour, distinct from endHour.
     */
    private int hourLabel;
    private String startDate;
    private double totalUsage;

    /**
     * With no other constructor, an instance is created empty and filled only through the setters.
     */
    public HEMHourlyUsage() {
    }

    public String getAmPm() {
        return this.amPm;
    }

    public String getEndAmPm() {
        return this.endAmPm;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public int getHourLabel() {
        return this.hourLabel;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public double getTotalUsage() {
        return this.totalUsage;
    }

    public void setAmPm(String amPm) {
        this.amPm = amPm;
    }

    public void setEndAmPm(String endAmPm) {
        this.endAmPm = endAmPm;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setHourLabel(int hourLabel) {
        this.hourLabel = hourLabel;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalUsage(double totalUsage) {
        this.totalUsage = totalUsage;
    }
}
