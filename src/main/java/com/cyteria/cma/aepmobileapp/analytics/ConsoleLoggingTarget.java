/*
 * Analytics target that writes events and user ids to the debug log under the tag Analytics, and
 * does so only in debug builds.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.Logger;

import javax.inject.Inject;

public class ConsoleLoggingTarget implements AnalyticsTarget {


    private final BuildConfigWrapper buildConfigWrapper;
    private final Logger logWrapper;

    @Inject
    public ConsoleLoggingTarget(BuildConfigWrapper buildConfigWrapper, Logger logWrapper) {
        this.buildConfigWrapper = buildConfigWrapper;
        this.logWrapper = logWrapper;
    }

    @Override
    public void post(NameAndParameters binding) {
        if (buildConfigWrapper.isDebugBuild()) {
            // The line reads as the event name, a colon and the map's text, for example login:
            // {page_name=login}.
            logWrapper.debug("Analytics", binding.getName() + ": " + binding.getParameters().toString());
        }
    }

    @Override
    public void setUser(String userId) {
        if (buildConfigWrapper.isDebugBuild()) {
            logWrapper.debug("Analytics", "setUser: " + userId);
        }
    }

}
