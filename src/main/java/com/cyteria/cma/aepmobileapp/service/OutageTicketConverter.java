/*
 * Maps a raw outage API response onto an OutageStateResponse. It turns values that should count as
 * absent into null: an empty cause, a hidden restoration estimate, a negative customer count, and
 * any timestamp that fails to parse.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;
import outage.api.OutageApiResponse;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.text.DateFormat;
import java.util.Date;

class OutageTicketConverter
    implements ResponseConverter<OutageApiResponse, OutageStateResponse> {

  @Nullable
  private String cleanDescription(@NonNull OutageApiResponse in) {
    return "".equals(in.getCause()) ? null : in.getCause();
  }

  @Nullable
  private Date parseEndDate(@NonNull OutageApiResponse in) {
    // When hideETR is true the estimate is dropped even if etrTime holds a valid timestamp.
    return in.getHideETR() ? null : parseDate(in.getEtrTime());
  }

  private Integer nonNegative(Integer customersOut) {
    // Example: -3 becomes null, while 0 and 12 pass through unchanged; null stays null.
    return customersOut == null || customersOut >= 0 ? customersOut : null;
  }

  /**
   * A new UTC format is created on each call. Any parse exception, including the one from a null
   * rawDate, yields null, so one bad field does not fail the whole conversion.
   */
  private Date parseDate(String rawDate) {
    DateFormat utcFormat = DateUtils.createUtcFormat();
    Date date;
    try {
      date = utcFormat.parse(rawDate);
    } catch (Exception e) {
      date = null;
    }
    return date;
  }

  @Override
  public OutageStateResponse convert(@NonNull OutageApiResponse in) {
    return OutageStateResponse.builder()
      .currentOutageStatus(OutageStatus2.fromApiString(in.getPremiseStatus()))
      .reportedOut(parseDate(in.getReportedTime()))
      .estimatedResolution(parseEndDate(in))
      .restoredTime(parseDate(in.getRestoredTime()))
      .cause(cleanDescription(in))
      .customersAffected(nonNegative(in.getCustomersOut()))
      .premiseTimeZone(in.getPremiseTimeZone())
      .regionOffline(in.getRegionOffline())
      .build();
  }

}
