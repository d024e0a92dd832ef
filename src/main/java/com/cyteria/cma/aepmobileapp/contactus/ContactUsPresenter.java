/*
 * Presenter for the contact screen that turns user actions into bus events, using the bus held by
 * AnalyticsPresenter and the injected Opco for the contact URL.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContactUsPresenter extends AnalyticsPresenter {

    private Opco opco;

    @Inject
    public ContactUsPresenter(EventBus bus, Opco opco) {
        super(bus);
        this.opco = opco;
    }

    /**
     * VisitWeb is posted before LeavingAppEvent, so subscribers get the analytics event ahead of
     * the event that leaves the app with the contact URL.
     */
    public void openContactUsSite() {
        bus.post(new VisitWeb());
        bus.post(new LeavingAppEvent(opco.getContactUsUrl()));
    }

    /**
     * Posts a navigation update with the CONTACT_US message. The delegate calls this on each
     * resume.
     */
    public void navigateToContactUs() {
        bus.post(
            new NavigationUpdateEvent(
                ViewMultipleAccounts.NavigationMessage.CONTACT_US));
    }

}
