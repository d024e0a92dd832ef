/*
 * Static setters each write one dependency into a package-visible field of a
 * PayBillByFreeACHViewHelper, so an injector can fill the helper after it is built. Each setter
 * assigns without checks, so null leaves the field null and a later call overwrites an earlier
 * one. The five Provider fields pair with the five setters by dependency type.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import app.maintenance.FiservMaintenanceHelper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class PayBillByFreeACHViewHelperMembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
    private Provider<LayoutInflaterFactory> inflaterFactoryProvider;
    private Provider<FreeAchPaymentPresenter2> presenterProvider;
    private Provider<ServiceContext> serviceContextProvider;

    /**
     * The presenter set here is the one the helper's open, close and click handling call.
     */
    public static void setPresenter(PayBillByFreeACHViewHelper instance, FreeAchPaymentPresenter2 presenter) {
        instance.presenter = presenter;
    }

    public static void setInflaterFactory(PayBillByFreeACHViewHelper instance, LayoutInflaterFactory inflaterFactory) {
        instance.inflaterFactory = inflaterFactory;
    }

    public static void setBuildConfigWrapper(PayBillByFreeACHViewHelper instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void setFiservMaintenanceHelper(PayBillByFreeACHViewHelper instance, FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }

    public static void setServiceContext(PayBillByFreeACHViewHelper instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
