/*
 * Prepaid variant of PayBillPresenter: it passes every constructor argument to the superclass and
 * overrides only the terms prompt and the title resource.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

class PrepaidBillPayPresenter extends PayBillPresenter {
    /**
     * This flag is always true here, so showAddBankError is told this is the prepaid flow.
     */
    private boolean isPrepay = true;

    public PrepaidBillPayPresenter(EventBus eventBus, Context context, PayBillView2 view,
                                   PayBillActivityState activityState, ServiceContext serviceContext) {
        super(eventBus, context, view, activityState, serviceContext);
    }

    /**
     * With no bank accounts the user is sent to add one; otherwise the add-bank error is shown
     * with the prepaid flag set to true.
     */
    @Override
    protected void showTermsPrompt(boolean noBankAccounts) {
        if (noBankAccounts) {
            noBankAccountsHandler.showAddBankAccount();
        } else {
            noBankAccountsHandler.showAddBankError(isPrepay);
        }
    }

    @Override
    public int getTitleRes() {
        // A different string resource id from the one the postpaid presenter returns.
        return 2131886896;
    }
}
