/*
 * Builds the IAnalyticsService from six values: a ServiceContext, an EventBus, the Firebase,
 * console and Crashlytics targets, and a RunnerUtils. Each is pulled from its own provider and
 * passed, in that order, to AppModule.analyticsService. get() resolves all six providers on every
 * call and keeps no result, so whether callers share one service is decided by the module method.
 * create and the constructor take the same arguments and give the same object.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AnalyticsServiceProvider implements Provider<IAnalyticsService> {
    /**
     * The module whose analyticsService method does the construction; this provider only gathers
     * its arguments.
     */
    private final AppModule module;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider;
    private final Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;
    private final Provider<CrashlyticsTarget> crashlyticsTargetProvider;
    private final Provider<RunnerUtils> runnerUtilsProvider;

    @Override
    public IAnalyticsService get() {
        // Java evaluates arguments left to right, so serviceContextProvider.get() runs first and
        // runnerUtilsProvider.get() last. A provider that throws stops every later provider from
        // being called and the module from being reached.
        return provideAnalyticsService(module, serviceContextProvider.get(), eventBusProvider.get(), firebaseAnalyticsTargetProvider.get(), consoleLoggingTargetProvider.get(), crashlyticsTargetProvider.get(), runnerUtilsProvider.get());
    }

    /**
     * Stores the seven references without checking them. A null provider or module shows up only
     * later, as a NullPointerException, when get() dereferences it.
     */
    public AnalyticsServiceProvider(AppModule module, Provider<ServiceContext> serviceContextProvider, Provider<EventBus> eventBusProvider, Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider, Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider, Provider<CrashlyticsTarget> crashlyticsTargetProvider, Provider<RunnerUtils> runnerUtilsProvider) {
        this.module = module;
        this.serviceContextProvider = serviceContextProvider;
        this.eventBusProvider = eventBusProvider;
        this.firebaseAnalyticsTargetProvider = firebaseAnalyticsTargetProvider;
        this.consoleLoggingTargetProvider = consoleLoggingTargetProvider;
        this.crashlyticsTargetProvider = crashlyticsTargetProvider;
        this.runnerUtilsProvider = runnerUtilsProvider;
    }

    /**
     * Static so the build step can run without a provider instance. The module's result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IAnalyticsService provideAnalyticsService(AppModule instance, ServiceContext serviceContext, EventBus eventBus, FirebaseAnalyticsTarget firebaseAnalyticsTarget, ConsoleLoggingTarget consoleLoggingTarget, CrashlyticsTarget crashlyticsTarget, RunnerUtils runnerUtils) {
        return Preconditions.checkNotNullFromProvides(instance.analyticsService(serviceContext, eventBus, firebaseAnalyticsTarget, consoleLoggingTarget, crashlyticsTarget, runnerUtils));
    }

    /**
     * Returns a new provider on each call. Two providers made from the same arguments are separate
     * objects, and each still calls the module on every get.
     */
    public static AnalyticsServiceProvider create(AppModule module, Provider<ServiceContext> serviceContextProvider, Provider<EventBus> eventBusProvider, Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider, Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider, Provider<CrashlyticsTarget> crashlyticsTargetProvider, Provider<RunnerUtils> runnerUtilsProvider) {
        return new AnalyticsServiceProvider(module, serviceContextProvider, eventBusProvider, firebaseAnalyticsTargetProvider, consoleLoggingTargetProvider, crashlyticsTargetProvider, runnerUtilsProvider);
    }
}
