package com.cyteria.cma.aepmobileapp.analytics;

/**
 * No-op service. Events and users are silently dropped.
 */
public class EmptyAnalyticsService implements IAnalyticsService {
    @Override
    public void logEvent (AnalyticsEvent event) {
    }

    @Override
    public void setUser(String emailAddress) {
    }
}
