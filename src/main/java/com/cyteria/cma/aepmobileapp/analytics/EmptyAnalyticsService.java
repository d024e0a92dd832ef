/*
 * IAnalyticsService whose every method does nothing, so events, users and parameters passed to it
 * are dropped without reaching any target.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import java.util.Map;

public class EmptyAnalyticsService implements IAnalyticsService {
    @Override
    public void logEvent (AnalyticsEvent event) {
    }

    @Override
    public void setUser(String emailAddress) {
    }

    @Override
    public void setAdditionalParams(Map<String, Object> params) {
    }

    @Override
    public void trackEvent(AppPage page, ExternalPage externalPage) {
    }
}
