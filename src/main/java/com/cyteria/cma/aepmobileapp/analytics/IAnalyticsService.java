package com.cyteria.cma.aepmobileapp.analytics;

import java.util.Map;

public interface IAnalyticsService {
    /**
     * Identifies the analytics user by email address.
     */
    void setUser(String emailAddress);

    void logEvent(AnalyticsEvent event);

    /**
     * Parameters sent with the next {@link #trackEvent}.
     */
    void setAdditionalParams(Map<String, Object> params);

    /**
     * Logs that the user was sent from an app page to an external page.
     */
    void trackEvent(AppPage page, ExternalPage externalPage);
}
