package com.cyteria.cma.aepmobileapp.analytics;

/**
 * App pages that hand the user on to an external page (see {@link IAnalyticsService#trackEvent}).
 */
public enum AppPage {
    LOGIN
}
