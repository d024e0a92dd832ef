/*
 * Application entry point that builds the Dagger component in onCreate, injects its own fields
 * from it, and then starts the app-wide services. The steps run in a fixed order: build the
 * component, inject, initialize the feedback SDK, choose the Oracle app key, open three services,
 * and finally create the ServicesDelegate. Both getters return null until onCreate has run.
 */
package com.cyteria.cma.aepmobileapp.application;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.injection.AppModule;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.injection.DaggerAppComponent;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.utils.GatedApplication;

import app.events.OpcoEventHandler;
import app.events.ServiceEventHandler;

import javax.inject.Inject;

public class CmaApplication extends GatedApplication {

    @VisibleForTesting
    public ServicesDelegate servicesDelegate;
    protected ApplicationComponent applicationComponent;
    /**
     * Non-final and package-visible, so assigning another factory before onCreate changes which
     * component gets built and injected from.
     */
    ComponentFactory injectionComponentFactory = new ComponentFactory();
    @Inject OpcoEventHandler opcoStateService;
    @Inject ServiceEventHandler globalStateService;
    @Inject LogoutService logoutService;
    @Inject FeedbackManager zalbetiaDigitalWrapper;
    @Inject IAnalyticsService analyticsService;
    @Inject BuildConfigWrapper buildConfigWrapper;
    @Inject ServiceContext serviceContext;
    /**
     * Use the reference to the secure preferences which can be
     * mocked by testing.
     */
    @Inject @VisibleForTesting
    public SecurePreferences cmaPreferences;

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = injectionComponentFactory.createComponent(this);
        // Must come right after the component is built, because every @Inject field is null until
        // here and the next lines dereference several of them.
        applicationComponent.inject(this);
        zalbetiaDigitalWrapper.initSdk(this);
        // A stored "CXI_APP_KEY" preference wins; the build config client id is used only when
        // that key is absent.
        String oracleAppKey = (cmaPreferences.contains("CXI_APP_KEY") ? cmaPreferences.getString("CXI_APP_KEY") : buildConfigWrapper.getClientId());
        serviceContext.setOracleAppKey(oracleAppKey);

        opcoStateService.open();
        globalStateService.open();
        logoutService.open();
        // Created last, from the same component; its service fields stay null until it receives a
        // SplashCompleteEvent.
        servicesDelegate = new ServicesDelegate(applicationComponent);
    }

    public static class ComponentFactory {
        /**
         * Builds a new component on each call, with an AppModule wrapping the context passed in.
         */
        public ApplicationComponent createComponent(Context application) {
            return DaggerAppComponent.builder()
                    .appModule(new AppModule(application))
                    .build();
        }
    }
}
