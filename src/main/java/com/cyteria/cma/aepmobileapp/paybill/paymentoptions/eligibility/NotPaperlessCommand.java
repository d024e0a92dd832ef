/*
 * An eligibility check that posts NotEnrolledInPaperlessEvent and stops the chain when the account
 * could enroll in paperless but has not. Whether it could enroll depends on the ServiceContext's
 * delivery preference: PAPERLESS, BOTH and DIFFERENT_USER never qualify, and in the pay-bill flow
 * DISTRIBUTION does not qualify either.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class NotPaperlessCommand implements EligibilityCommand {

    private final ServiceContext serviceContext;
    private EventBus bus;
    private boolean isPayBill;
    private final BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public NotPaperlessCommand(ServiceContext serviceContext, EventBus onlineBillingEligibilityFragmentBus, boolean isPayBill) {
        this.serviceContext = serviceContext;
        this.bus = onlineBillingEligibilityFragmentBus;
        this.isPayBill = isPayBill;
    }

    /**
     * Example: DISTRIBUTION returns false when isPayBill is true and true when it is false; a null
     * preference passes every != test and returns true.
     */
    private boolean isPaperlessEligible(DeliveryPreference deliveryPreference) {
        if (isPayBill) {
            if ((deliveryPreference != DeliveryPreference.PAPERLESS)
                    && (deliveryPreference != DeliveryPreference.BOTH) && (deliveryPreference != DeliveryPreference.DIFFERENT_USER)
                    && (deliveryPreference != DeliveryPreference.DISTRIBUTION)) {
                return true;
            }
        } else {
            if ((deliveryPreference != DeliveryPreference.PAPERLESS)
                    && (deliveryPreference != DeliveryPreference.BOTH) && (deliveryPreference != DeliveryPreference.DIFFERENT_USER)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean execute() {
        DeliveryPreference deliveryPreference = serviceContext.getPaperlessPreference();

        // Both conditions must hold; an eligible preference with isEnrolledInPaperless true
        // returns false, so the next command runs.
        if (isPaperlessEligible(deliveryPreference) && !serviceContext.isEnrolledInPaperless()) {
            bus.post(new NotEnrolledInPaperlessEvent());
            return true;
        }

        return false;
    }
}
