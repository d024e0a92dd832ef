/*
 * Routes a chosen account to one of three outcomes by posting events on the shared bus: a Texas
 * notification dialog, a generic notification dialog, or a move to the confirm-access screen.
 * Subclasses supply both dialogs through the two abstract factory methods, so dialog content lives
 * outside this class while the routing stays here. The same bus also carries the events that show
 * and hide the commercial text.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.manageaccount.TexasAlert;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessParams;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;

import account.CmaFoundAccount;

import org.greenrobot.eventbus.EventBus;

public abstract class AccountSelectionPresenter extends FindAccountResultsPresenter {

    protected final Opco opco;
    protected final BuildConfigWrapper buildConfigWrapper;

    public AccountSelectionPresenter(EventBus bus, Opco opco,
                                     BuildConfigWrapper buildConfigWrapper) {
        super(bus);
        this.opco = opco;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    @Override
    public void onAccountSelected(@NonNull CmaFoundAccount foundAccount) {

        // The checks run in order, so a company code that the opco marks as Texas wins even when
        // the status code is also "D". Only accounts that pass both checks reach confirm access.
        if (opco.isTexasCustomer(foundAccount.getCompanyCode())) {
            handleTexasCustomer(foundAccount);

        } else if ("D".equals(
                foundAccount.getAccountStatusCode())) {
            showNotification();

        } else {
            showConfirmAccess(foundAccount);
        }
    }

    protected abstract BaseActionDialog getNotificationDialog();

    protected abstract BaseActionDialog getTexasNotificationDialog(
            CmaFoundAccount foundAccount);

    public void showCommercialTextHidden() {
        bus.post(new HideCommercialTextEvent());
    }

    protected void showConfirmAccess(CmaFoundAccount foundAccount) {
        // The verification method comes from the account itself and is packed with the account
        // into the params for the next screen.
        ConfirmAccessType accessType = foundAccount.getVerificationMethod();
        ConfirmAccessParams params = new ConfirmAccessParams(accessType, foundAccount);

        // The fragment switch is posted before the stepper advance, so the new screen is requested
        // before the progress stepper moves forward.
        bus.post(new DisplayNewFragmentEvent(ConfirmAccessFragment.class, params));
        bus.post(new AdvanceStepperEvent());
    }

    protected void showNotification() {
        bus.post(new NotificationEvent(getNotificationDialog()));
    }

    protected void handleTexasCustomer(CmaFoundAccount foundAccount) {
        // The analytics event is recorded first, and then the dialog built for this specific
        // account is posted as a notification.
        trackEvent(new TexasAlert());
        bus.post(new NotificationEvent(getTexasNotificationDialog(foundAccount)));
    }

    public void showCommercialText() {
        bus.post(new DisplayCommercialTextEvent());
    }
}
