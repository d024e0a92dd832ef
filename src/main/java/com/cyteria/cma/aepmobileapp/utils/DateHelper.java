/*
 * Date helpers for payment calendars and input parsing. getCurrentRange and getTomorrowRange build
 * CMACalendarDates windows that end six months after the current moment, with weekends allowed.
 * isSameDay compares only the calendar day. parseDate reads short US dates in M/d/yy form and
 * turns a ParseException into DataNotConvertedException.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.error.DataNotConvertedException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import app.payment.CMACalendarDates;

public class DateHelper {

  static final int SIXMONTH = 6;
  /**
   * Shared by every instance; for the two-digit yy year, SimpleDateFormat picks the century that
   * puts the date within 80 years before and 20 years after the current time.
   */
  static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/d/yy", Locale.US);

  /**
   * Copies the date into a fresh Calendar and zeroes HOUR, MINUTE, SECOND and MILLISECOND; the
   * YEAR and DAY_OF_YEAR fields that isSameDay reads stay the same.
   */
  @NonNull
  private Calendar startOfDay(Date date) {
    Calendar dayCal = now();
    dayCal.setTime(date);
    dayCal.set(Calendar.HOUR, 0);
    dayCal.set(Calendar.MINUTE, 0);
    dayCal.set(Calendar.SECOND, 0);
    dayCal.set(Calendar.MILLISECOND, 0);
    return dayCal;
  }

  @NonNull
  private Date addSixMonths(Date startDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);
    // Calendar.add clamps the day to the target month's length, so day 31 moved into a 30-day
    // month becomes day 30.
    calendar.add(Calendar.MONTH, SIXMONTH);
    return calendar.getTime();
  }

  public  CMACalendarDates getCurrentRange() {
    Date now = new Date();
    return CMACalendarDates.builder()
        .earliest(now)
        .immediate(now)
        .excludeWeekends(false)
        .latest(addSixMonths(now))
        .build();
  }

  public  CMACalendarDates getTomorrowRange() {

    Calendar tomorrow = Calendar.getInstance();
    // The current moment is captured before the one-day shift, so latest is six months from today,
    // not from tomorrow; the earliest date keeps today's time of day.
    Date now = tomorrow.getTime();
    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
    Date tomorrowDate = tomorrow.getTime();
    return CMACalendarDates.builder()
        .earliest(tomorrowDate)
        .immediate(tomorrowDate)
        .excludeWeekends(false)
        .latest(addSixMonths(now))
        .build();

  }

  public boolean isSameDay(Date dateA, Date dateB) {
    Calendar calA = startOfDay(dateA);
    Calendar calB = startOfDay(dateB);
    // Both the year and the day of the year must match, so the same day number in different years
    // is not the same day.
    return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR)
        && calA.get(Calendar.DAY_OF_YEAR) == calB.get(Calendar.DAY_OF_YEAR);
  }

  public Calendar now() {
    return Calendar.getInstance();
  }

  public Calendar toCalendar(Date date) {
    Calendar returned = now();
    returned.setTime(date);
    return returned;
  }

  public Date parseDate(String dateStr) {
    try {
      return simpleDateFormat.parse(dateStr);
    } catch (ParseException e) {
      throw new DataNotConvertedException(e);
    }
  }
}
