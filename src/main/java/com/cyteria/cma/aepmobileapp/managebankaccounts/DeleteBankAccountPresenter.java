/*
 * Presenter behind the confirmation screen that posts navigation and loading events on the shared
 * bus. It starts the payment-rules request through a PaymentEventPublisher built on that same bus.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

import org.greenrobot.eventbus.EventBus;

public class DeleteBankAccountPresenter {
    private final EventBus bus;

    PaymentEventPublisher apiRequestRouter;

    public DeleteBankAccountPresenter(EventBus bus)
    {
        this.bus = bus;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }
    /**
     * Shows progress before asking the publisher for the payment rules with true.
     * AddBankAccountPresenter hides the indicator when an oracle response arrives.
     */
    public void startDeletion() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.deletingRegisteredBankAccountLoadingProgressMessage));
        apiRequestRouter.postPaymentRulesOracleRequest(true);
    }
}
