/*
 * Holds the outage details shown on the outages screen as immutable value objects. A shared base
 * carries report time, premise time zone, cause and affected customer count. One subclass adds an
 * estimated resolution time for an active outage, and the other adds a restored time for a
 * resolved one.
 */
package com.cyteria.cma.aepmobileapp.outages;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public abstract class OutageParams {
    protected final Date reportedOut;
    protected final String premiseTimeZone;
    protected final String cause;
    protected final Integer customersAffected;

    public OutageParams(
            Date reportedOut,
            String premiseTimeZone,
            String cause,
            Integer customersAffected) {
        this.reportedOut = reportedOut;
        this.premiseTimeZone = premiseTimeZone;
        this.cause = cause;
        this.customersAffected = customersAffected;
    }

    /**
     * callSuper = true makes equals and hashCode include the base-class fields, so two params that
     * differ only in cause are not equal.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ActiveOutageParams extends OutageParams {
        private final Date estimatedResolution;

        public ActiveOutageParams(
                Date reportedOut,
                String premiseTimeZone,
                String cause,
                Integer customersAffected,
                Date estimatedResolution) {
            super(reportedOut, premiseTimeZone, cause, customersAffected);
            this.estimatedResolution = estimatedResolution;
        }
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ResolvedOutageParams extends OutageParams {
        private final Date restoredTime;

        public ResolvedOutageParams(
                Date reportedOut,
                String premiseTimeZone,
                String cause,
                Integer customersAffected,
                Date restoredTime) {
            super(reportedOut, premiseTimeZone, cause, customersAffected);
            this.restoredTime = restoredTime;
        }
    }
}
