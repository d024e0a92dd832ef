/*
 * Static helper that writes an event bus straight into the bus field of FindByPhoneFragmentImpl.
 * That field has no access modifier, so this class works only because it sits in the same package;
 * the provider fields declared here play no part in injectBus.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindByPhoneMembersInjector {
    private Provider<EventBus> busProvider2;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<UriFactory> uriWrapperProvider;
    private Provider<Opco> opcoProvider;
    private Provider<SnackbarFactory> snackbarFactoryProvider;
    private Provider<EventBus> busProvider;
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<BarcodePermissionHelper> permissionHelperProvider;

    public static void injectBus(FindByPhoneFragmentImpl instance, EventBus bus) {
        // No null check: whatever bus is given is stored as is and is first used when the
        // presenter is created in setUpView.
        instance.bus = bus;
    }
}
