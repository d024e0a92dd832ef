/*
 * Sends analytics events and the user id to the Flurry SDK after a one-time setup in initialize.
 * initialize first has the application component inject opco and buildConfigWrapper, so it must
 * run before either field is read; it then builds the agent with the opco's API key and a log
 * level taken from the RELEASABLE build flag. post and setUser go through a small instance wrapper
 * around FlurryAgent's static calls, and the builder comes from a factory, so both are reached
 * through instance fields rather than direct static calls.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.flurry.android.FlurryAgent;

import java.util.Map;

import javax.inject.Inject;

public class FlurryTarget implements AnalyticsTarget {

    @Inject
    Opco opco;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    private FlurryAgentBuilderWrapperFactory flurryAgentBuilderWrapperFactory =
            new FlurryAgentBuilderWrapperFactory();

    private FlurryAgentWrapper flurryAgentWrapper = new FlurryAgentWrapper();

    /**
     * Injects the dependencies and starts the Flurry agent.
     */
    public void initialize(@NonNull CmaApplication application) {
        application.getApplicationComponent().inject(this);

        String apiKey = opco.getFlurryApiKey();

        String apiKeyForEnvironment = apiKey;

        // A RELEASABLE build gets Log.ERROR, so only errors are logged; any other build gets
        // Log.VERBOSE, the most detailed level.
        int flurryLogLevel =
                ( buildConfigWrapper.getBooleanField("RELEASABLE") ) ? Log.ERROR : Log.VERBOSE;

        final FlurryAgent.Builder builder = flurryAgentBuilderWrapperFactory.make();
        // Crash capture and pulse are off and logging stays on at the chosen level. If the app
        // returns to the foreground within 10000 ms, which is 10 seconds, the same Flurry session
        // continues.
        builder.withCaptureUncaughtExceptions(false)
                .withLogEnabled(true).withLogLevel(flurryLogLevel).withPulseEnabled(false)
                .withContinueSessionMillis(10000L)
                .build(application, apiKeyForEnvironment);
    }

    @Override
    public void post(@NonNull NameAndParameters nameAndParameters) {
        flurryAgentWrapper.logEvent(nameAndParameters.getName(), nameAndParameters.getParameters());
    }

    public void setUser(String username) {
        flurryAgentWrapper.setUser(username);
    }

    /**
     * Builder subclass that passes each overridden setting to a wrapped FlurryAgent.Builder and
     * returns itself, so the fluent chain in initialize keeps reaching the delegate.
     */
    static class FlurryAgentBuilderWrapper extends FlurryAgent.Builder {
        private FlurryAgent.Builder delegate;

        public FlurryAgentBuilderWrapper(FlurryAgent.Builder delegate) {
            this.delegate = delegate;
        }

        @Override
        public FlurryAgentBuilderWrapper withCaptureUncaughtExceptions(boolean shouldCaptureCrashes) {
            delegate.withCaptureUncaughtExceptions(shouldCaptureCrashes);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withIncludeBackgroundSessionsInMetrics(boolean includeBackgroundSessionsInMetrics) {
            delegate.withIncludeBackgroundSessionsInMetrics(includeBackgroundSessionsInMetrics);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withLogEnabled(boolean logEnabled) {
            delegate.withLogEnabled(logEnabled);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withLogLevel(int logLevel) {
            delegate.withLogLevel(logLevel);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withPulseEnabled(boolean pulseEnabled) {
            delegate.withPulseEnabled(pulseEnabled);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withContinueSessionMillis(long milliseconds) {
            delegate.withContinueSessionMillis(milliseconds);
            return this;
        }

        @Override
        public void build(@NonNull Context context, @NonNull String apiKey) {
            // Only forwards the call, so the agent is built from the delegate's settings and not
            // from any state this wrapper inherits.
            delegate.build(context, apiKey);
        }
    }

    static class FlurryAgentBuilderWrapperFactory {
        public FlurryAgentBuilderWrapper make() {
            return new FlurryAgentBuilderWrapper(new FlurryAgent.Builder());
        }
    }

    /**
     * Gives instance methods over FlurryAgent's static logEvent and setUserId, which post and
     * setUser call.
     */
    static class FlurryAgentWrapper {
        public void logEvent(String eventId, Map<String, String> eventParameters) {
            FlurryAgent.logEvent(eventId, eventParameters);
        }

        public void setUser(String username) {
            FlurryAgent.setUserId(username);
        }

    }
}
