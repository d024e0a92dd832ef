/*
 * Static setters that write each dependency straight into the package-private injected fields of a
 * PaperlessTermsViewBase: the bus, the SharedServiceProvider held as formBuilderFactory, the
 * intent factory, the layout inflater factory and the service context. Each setter is a single
 * assignment with no null check. The Provider fields sit next to them, one for each of the five
 * dependencies.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaperlessTermsMembersInjector {

    private Provider<EventBus> busProvider;

    private Provider<SharedServiceProvider> formBuilderFactoryProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

    private Provider<ServiceContext> serviceContextProvider;

    public static void injectBus(PaperlessTermsViewBase implInstance, EventBus bus) {
        implInstance.bus = bus;
    }

    /**
     * The parameter and field are typed SharedServiceProvider even though they are named
     * formBuilderFactory.
     */
    public static void injectFormBuilderFactory(
            PaperlessTermsViewBase implInstance, SharedServiceProvider formBuilderFactory) {
        implInstance.formBuilderFactory = formBuilderFactory;
    }

    public static void injectIntentFactory(
            PaperlessTermsViewBase implInstance, IntentFactory intentFactory) {
        implInstance.intentFactory = intentFactory;
    }

    public static void injectLayoutInflaterFactory(
            PaperlessTermsViewBase implInstance, LayoutInflaterFactory layoutInflaterFactory) {
        implInstance.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectServiceContext(
            PaperlessTermsViewBase implInstance, ServiceContext serviceContext) {
        implInstance.serviceContext = serviceContext;
    }
}
