/*
 * Listens on the event bus for LogoutEvent and turns it into a LogoutRequestEvent, but only for
 * users not enrolled in fingerprint authentication. For enrolled users the event ends here with
 * nothing posted.
 */
package com.cyteria.cma.aepmobileapp.service.logout;

import com.cyteria.cma.aepmobileapp.application.ApplicationPresenter;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LogoutService extends ApplicationPresenter {

    private final ServiceContext serviceContext;

    public LogoutService(EventBus bus, ServiceContext serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        if (!serviceContext.isFingerprintAuthenticationEnrolled()) {
            bus.post(new LogoutRequestEvent());
        }
    }
}
