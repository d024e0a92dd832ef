/*
 * Sets the five @Inject fields declared on EnergyUsageView from values the caller supplies, one
 * static method per field, by writing each field directly; this works because those fields are
 * package-private and this class shares their package. No argument is checked, so a null leaves
 * the field null, and a later call replaces an earlier value. The methods are independent of each
 * other, but all must finish before initView uses presenter and markerViewFactory.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyUsageView_MembersInjector {

    public static void injectAccessibilityTextFactory(EnergyUsageView instance, UsageLabelFactory accessibilityTextFactory) {
        instance.accessibilityTextFactory = accessibilityTextFactory;
    }

    public static void injectBuildConfigWrapper(EnergyUsageView instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * This helper decides whether addAccessibilityTexts adds screen-reader labels at all.
     */
    public static void injectCmaAccessibilityManager(EnergyUsageView instance, AccessibilityHelper cmaAccessibilityManager) {
        instance.cmaAccessibilityManager = cmaAccessibilityManager;
    }
    public static void injectMarkerViewFactory(EnergyUsageView instance, MarkerViewFactory markerViewFactory) {
        instance.markerViewFactory = markerViewFactory;
    }

    /**
     * The presenter set here is the one initView registers with and loadData drives.
     */
    public static void injectPresenter(EnergyUsageView instance, EnergyUsagePresenter2 presenter) {
        instance.presenter = presenter;
    }
    private Provider<EnergyUsagePresenter2> presenterProvider;
    private Provider<MarkerViewFactory> markerViewFactoryProvider;
    private Provider<UsageLabelFactory> accessibilityTextFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<DensityHolder> pixelDensityCalculatorProvider;
    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;
}
