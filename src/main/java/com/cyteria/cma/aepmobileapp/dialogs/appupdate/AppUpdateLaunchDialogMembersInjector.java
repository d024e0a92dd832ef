/*
 * Sets the injected UriFactory on an AppUpdateLaunchDialog by direct assignment, which works
 * because uriWrapper is package-private and both classes share this package.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

public final class AppUpdateLaunchDialogMembersInjector {
    private Provider<UriFactory> uriWrapperProvider;

    public static void injectUriWrapper(AppUpdateLaunchDialog instance, UriFactory uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
