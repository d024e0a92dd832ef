package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

  public static @NonNull SimpleDateFormat createUtcFormat() {
    // The trailing Z is a quoted literal, so the output is correct only because the zone is then
    // set to UTC.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    df.setTimeZone(TimeZone.getTimeZone("UTC"));
    return df;
  }

  /**
   * A null date returns emptyOutage unchanged. Otherwise the date is formatted in America/Chicago
   * when the tag is exactly "CT" and in America/New_York for any other tag, including null, and
   * the tag is appended, giving for example "M/d/yy @ 3:05 PM CT".
   */
  public static String formatWithZone(Date needsFormatting, String tag, String emptyOutage) {
    if (needsFormatting == null) {
      return emptyOutage;
    } else {
      final String DATE_TIME_FORMAT_STR = "M/d/yy @ h:mm a";
      SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT_STR, Locale.US);
      df.setTimeZone("CT".equals(tag)
          ? TimeZone.getTimeZone("America/Chicago")
          : TimeZone.getTimeZone("America/New_York"));

      return df.format(needsFormatting) + " " + tag;
    }
  }
}
