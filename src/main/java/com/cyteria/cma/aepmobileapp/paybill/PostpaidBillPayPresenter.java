package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

class PostpaidBillPayPresenter extends PayBillPresenter {
    /**
     * This flag is always false here. It is the only value this presenter passes to
     * showAddBankError, so the shared handler treats this as the non-prepaid flow.
     */
    private boolean isPrepay = false;
    ServiceContext serviceContext;

    public PostpaidBillPayPresenter(EventBus eventBus, Context context, PayBillView2 view,
                                    PayBillActivityState activityState, ServiceContext serviceContext) {
        super(eventBus, context, view, activityState, serviceContext);
        this.serviceContext = serviceContext;
    }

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
        // This resource id differs from the prepaid presenter's. It is the only other thing that
        // separates the two.
        return 2131887299;
    }

}
