/*
 * Static helpers that set each dependency of an OktaActivity by direct assignment to its fields,
 * one method per dependency. They rely on those fields being visible within this package. Each
 * call overwrites the field unconditionally, so calling a method twice keeps only the last value,
 * and passing null stores null.
 */
package com.cyteria.cma.aepmobileapp.okta;

import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

/**
 * Member injection helpers for {@link OktaActivity}.
 */
public final class OktaActivityInjector {

    //region Fields (Injected)

    private Provider<IAnalyticsService> analyticsServiceProvider;
    private Provider<MyAccountViewModel> myAccountViewModelProvider;
    private Provider<OktaSignInViewModel> oktaViewModelProvider;
    private Provider<ServiceContext> serviceContextProvider;

    //endregion


    // region Public Static Members

    public static void injectAnalyticsService(OktaActivity oktaActivity, IAnalyticsService analyticsService) {
        // Assigns the analytics service directly, with no check on the argument.
        oktaActivity.analyticsService = analyticsService;
    }

    public static void injectMyAccountViewModel(OktaActivity oktaActivity, MyAccountViewModel myAccountViewModel) {
        // Assigns the account view model directly, with no check on the argument.
        oktaActivity.myAccountViewModel = myAccountViewModel;
    }

    public static void injectOktaViewModel(OktaActivity oktaActivity, OktaSignInViewModel oktaViewModel) {
        // Assigns the sign-in view model to the field named oktaViewModel.
        oktaActivity.oktaViewModel = oktaViewModel;
    }

    public static void injectServiceContext(OktaActivity oktaActivity, ServiceContext serviceContext) {
        // Assigns serviceContext directly, replacing any earlier value.
        oktaActivity.serviceContext = serviceContext;
    }

    // endregion
}
