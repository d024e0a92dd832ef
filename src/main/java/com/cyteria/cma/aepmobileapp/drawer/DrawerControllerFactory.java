/*
 * Chooses which drawer controller an account gets, handing each one the same RemoteConfigManager.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;

import app.providers.RemoteConfigManager;

public class DrawerControllerFactory {
    RemoteConfigManager remoteConfigManager;
    final Opco opco;

    public DrawerControllerFactory(RemoteConfigManager remoteConfigManager, Opco opco) {
        this.remoteConfigManager = remoteConfigManager;
        this.opco = opco;
    }

    public BaseDrawerController createController(@NonNull DrawerParams drawerParams) {
        // Prepay is checked first, so a prepay Texas account gets AlternateDrawerConfig. A
        // non-prepay Texas account gets DefaultDrawerConfig2, and any other account gets
        // DefaultDrawerConfig.
        if (drawerParams.getAccount().getPrepay()) {
            return new AlternateDrawerConfig(remoteConfigManager);
        } else if (opco.isTexasCustomer()){
            return new DefaultDrawerConfig2(remoteConfigManager);
        }
        return new DefaultDrawerConfig(remoteConfigManager);
    }
}
