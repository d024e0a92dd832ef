/*
 * Each call builds a fresh AccountPresenter and hands it back typed only as SecurityCodeModalView,
 * the interface through which callers ask for an account to be loaded.
 */
package com.cyteria.cma.aepmobileapp;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

/**
 * Builds the AccountPresenter a screen's presenter delegates account loading to.
 */
public class PresenterFactory {

    public SecurityCodeModalView create(Opco opco, EventBus bus, AccountCallbacks callbacks, ServiceContext serviceContext,
                                        RemoteConfigManager remoteConfigManager, Context context) {
        return new AccountPresenter(opco, bus, callbacks, serviceContext, remoteConfigManager, context);
    }

    public SecurityCodeModalView createPresenter(Opco opco, EventBus bus, AccountCallbacks callbacks, ServiceContext serviceContext,
                                                 RemoteConfigManager remoteConfigManager, Context context) {
        // Forwards its arguments unchanged, so a subclass that overrides create changes what both
        // methods return.
        return create(opco, bus, callbacks, serviceContext, remoteConfigManager, context);
    }
}
