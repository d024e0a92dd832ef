/*
 * Serializable, immutable snapshot of a premise's outage state. Lombok generates the getters,
 * equals, hashCode, toString and a builder. The builder calls the package-private constructor,
 * which stores each field as given. The boxed fields and the Date fields may be null when the
 * builder leaves them unset.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@Builder
public class OutageStateResponse implements Serializable {


  private final OutageStatus2 currentOutageStatus;
  private final Date reportedOut;
  private final Date estimatedResolution;
  private final Date restoredTime;
  private final String cause;
  private final Integer customersAffected;
  private final String premiseTimeZone;
  private final Boolean regionOffline;


  /**
   * Package-private, so outside this package instances come only from the builder.
   */
  OutageStateResponse(
      OutageStatus2 currentOutageStatus, Date reportedOut, Date estimatedResolution, Date restoredTime, String cause, Integer customersAffected, String premiseTimeZone, Boolean regionOffline) {
    this.currentOutageStatus = currentOutageStatus;
    this.reportedOut = reportedOut;
    this.estimatedResolution = estimatedResolution;
    this.restoredTime = restoredTime;
    this.cause = cause;
    this.customersAffected = customersAffected;
    this.premiseTimeZone = premiseTimeZone;
    this.regionOffline = regionOffline;
  }
}
