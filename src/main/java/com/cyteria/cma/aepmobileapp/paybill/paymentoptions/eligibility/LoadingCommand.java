/*
 * The last step of the eligibility chain, and it always returns true. With shouldGetPaymentRules
 * set, it shows a loading indicator with the given message and requests payment rules, passing
 * false. Otherwise it posts OnPaperlessStatusEvent when isFromSettings is set, or displays
 * PayBillByFreeACHFragment2 with null arguments.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHFragment2;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

import org.greenrobot.eventbus.EventBus;

public class LoadingCommand implements EligibilityCommand {
    @StringRes
    private final int loadingMessageId;
    private final boolean shouldGetPaymentRules;
    private final EventBus bus;
    PaymentEventPublisher apiRequestRouter;
    private final boolean isFromSettings;

    public LoadingCommand(EventBus bus, @StringRes int loadingMessageId, boolean shouldGetPaymentRules,
                          boolean isFromSettings) {
        this.bus = bus;
        this.loadingMessageId = loadingMessageId;
        this.shouldGetPaymentRules = shouldGetPaymentRules;
        // The publisher posts on the same bus given to this command.
        apiRequestRouter = new PaymentEventPublisher(bus);
        this.isFromSettings = isFromSettings;
    }

    @Override
    public boolean execute() {
        // Example: a checker built with isPayBill true and shouldLoad false gives false for both
        // flags here, so PayBillByFreeACHFragment2 is displayed.
        if (shouldGetPaymentRules) {
            bus.post(new ShowLoadingIndicatorEvent(loadingMessageId));
            apiRequestRouter.postPaymentRulesOracleRequest(false);
        } else {
            if (isFromSettings) {
                bus.post(new OnPaperlessStatusEvent());
            } else {
                bus.post(new DisplayNewFragmentEvent(PayBillByFreeACHFragment2.class, null));
            }
        }

        // Returning true marks the request as handled, so executeCommands stops here.
        return true;
    }
}
