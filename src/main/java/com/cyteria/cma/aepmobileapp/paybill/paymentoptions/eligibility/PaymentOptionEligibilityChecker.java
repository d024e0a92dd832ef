/*
 * Builds an ordered chain of EligibilityCommands from the constructor flags and runs it until one
 * reports that it handled the request. The order is fixed: the optional CPP check, the optional
 * service-notification check, the optional different-user check, the not-paperless check, and then
 * a LoadingCommand whose return of true ends any run that reaches it. All commands post to the
 * same bus. The checks read the ServiceContext when they execute, but whether the different-user
 * check is included is decided at construction.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentOptionEligibilityChecker {

    /**
     * Filled once in the constructor; executeCommands can run the same chain again.
     */
    private List<EligibilityCommand> commands = new ArrayList<>();

    public PaymentOptionEligibilityChecker(ServiceContext serviceContext, EventBus onlineBillingEligibilityFragmentBus,
                                              boolean shouldCheckCpp, boolean shouldCheckServiceNotification, @StringRes int loadingMessage,
                                              boolean shouldLoad, boolean isPayBill, boolean shouldCheckDifferentUser,
                                           boolean isFromSettings) {
        if (shouldCheckCpp) {
            commands.add(new CppEligibilityCommand(serviceContext, onlineBillingEligibilityFragmentBus));
        }
        if (shouldCheckServiceNotification) {
            commands.add(new ServiceNotificationCommand(serviceContext, onlineBillingEligibilityFragmentBus));
        }
        // Added only when the account's e-bill status is already DIFFERENT_USER and the caller
        // asks for it; the command then checks the paperless preference again when it executes.
        if (serviceContext.getAccount().getEBillStatus() == DeliveryPreference.DIFFERENT_USER
                && shouldCheckDifferentUser) {
            commands.add(new DifferentUserCommand(serviceContext, onlineBillingEligibilityFragmentBus));
        }

        // Always added; when it fires, the LoadingCommand after it never runs.
        commands.add(new NotPaperlessCommand(serviceContext, onlineBillingEligibilityFragmentBus, isPayBill));

        // Example: isPayBill true with shouldLoad true builds LoadingCommand(bus, message, true,
        // false), which shows the loader and fetches rules. With isPayBill and isFromSettings both
        // false, shouldLoad is ignored and the command is built with false and true, so that path
        // posts OnPaperlessStatusEvent.
        if (isPayBill) {
            commands.add(new LoadingCommand(onlineBillingEligibilityFragmentBus, loadingMessage, shouldLoad, false));
        }
        else if (isFromSettings){
            commands.add(new LoadingCommand(onlineBillingEligibilityFragmentBus, loadingMessage, shouldLoad, true));
        }
        else {
            commands.add(new LoadingCommand(onlineBillingEligibilityFragmentBus, loadingMessage, false, true));
        }
    }

    // Runs the commands in order and stops at the first one that handles the request.
    public void executeCommands() {
        for (EligibilityCommand command : commands) {
            boolean commandExecuted = command.execute();
            if (commandExecuted) {
                break;
            }
        }
    }


    /**
     * Wraps the constructor so callers can get checkers through an object they can replace; the
     * arguments pass through in the same order.
     */
    public static class CheckerFactory {
        public PaymentOptionEligibilityChecker create(ServiceContext serviceContext, EventBus onlineBillingEligibilityFragmentBus,
                                                      boolean shouldCheckCpp, boolean shouldCheckServiceNotification, @StringRes int loadingMessage, boolean
                                                              shouldLoad, boolean isPayBill, boolean shouldCheckDifferentUser, boolean isFromSettings) {
            return new PaymentOptionEligibilityChecker(serviceContext, onlineBillingEligibilityFragmentBus, shouldCheckCpp, shouldCheckServiceNotification, loadingMessage, shouldLoad, isPayBill, shouldCheckDifferentUser, isFromSettings);
        }
    }
}
