/*
 * Returns a Calendar set to the current time in the default zone and locale.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.util.Calendar;

public class CalendarProvider {
  public Calendar  getCalendar() {
    return Calendar.getInstance();
  }
}
