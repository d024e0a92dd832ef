package com.cyteria.cma.aepmobileapp.analytics;

public interface IAnalyticsService {
    /**
     * Identifies the analytics user by email address.
     */
    void setUser(String emailAddress);

    void logEvent(AnalyticsEvent event);
}
