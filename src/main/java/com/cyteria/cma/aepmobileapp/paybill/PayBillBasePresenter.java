/*
 * Shared base for pay bill presenters. The constructor records which checks and flow flags apply.
 * invoke opens the presenter, passes those flags and the title resource to an eligibility checker
 * made by a replaceable factory, and runs the checker's commands. Three bus subscriber methods
 * forward account errors, account responses and not-enrolled-in-paperless events to abstract
 * handlers that each subclass must supply.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentOptionEligibilityChecker;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base presenter holding the logic common to the pay bill flows.
 */
public abstract class PayBillBasePresenter extends AnalyticsPresenter {
    /**
     * This field is public and non-final, so a different factory can be assigned before invoke.
     * invoke reads it again on every call.
     */
    public PaymentOptionEligibilityChecker.CheckerFactory paymentEligibilityHandlerFactory;

    protected boolean checkDNAC;
    protected boolean checkCPP;
    protected ServiceContext serviceContext;
    protected boolean shouldGetPaymentRules;
    protected boolean isPayBill;
    protected boolean isManagePaperless;
    protected boolean isManageBankAccounts;

    public PayBillBasePresenter(EventBus bus, ServiceContext serviceContext,
        boolean shouldGetPaymentRules, boolean isPayBill, boolean isManagePaperless,
        boolean isManageBankAccounts) {
        super(bus);
        paymentEligibilityHandlerFactory = new PaymentOptionEligibilityChecker.CheckerFactory();
        // DNAC checking starts on and CPP checking starts off. These flags are only read in
        // invoke, so a subclass can change them any time before that call.
        checkDNAC = true;
        checkCPP = false;
        this.serviceContext = serviceContext;
        this.shouldGetPaymentRules = shouldGetPaymentRules;
        this.isPayBill = isPayBill;
        this.isManagePaperless = isManagePaperless;
        this.isManageBankAccounts = isManageBankAccounts;
    }

    /**
     * Opens the presenter and runs the payment eligibility checks.
     */
    @CallSuper
    public void invoke() {
        // The presenter is opened before the checker is built. This means the checker's commands
        // never start ahead of the presenter's own open step.
        super.open();
        final PaymentOptionEligibilityChecker handler =
            paymentEligibilityHandlerFactory.create(this.serviceContext, bus, checkCPP, checkDNAC,
                getTitleResId(), shouldGetPaymentRules, isPayBill, isManagePaperless,
                isManageBankAccounts);
        // No result is returned here. Whatever the commands produce is not read back by this
        // method.
        handler.executeCommands();
    }

    /**
     * The checker gets this value as its title. Subclasses that override it change the title
     * without touching invoke.
     */
    public int getTitleResId() {
        return R.string.title_activity_pay_bill_qtn;
    }

    protected abstract void handleNotEnrolledInPaperless(
        @NonNull final NotEnrolledInPaperlessEvent response);

    protected abstract void handleGetAccountResponse(
        @NonNull final GetAccountResponseEvent response);

    protected abstract void handleGetAccountError(@NonNull final GetAccountErrorEvent error);

    /**
     * Handles a failed service call.
     *
     * @param error a generic custom error.
     */
    @Subscribe
    public void onGetAccountErrorEvent(@NonNull final GetAccountErrorEvent error) {
        // Each subscriber only delegates. The @Subscribe wiring stays in this base class, while
        // the handling lives in the abstract methods that subclasses implement.
        handleGetAccountError(error);
    }

    /**
     * Handles a response reporting that the user is not enrolled in paperless.
     *
     * @param response The response that prompted this class.
     */
    @Subscribe
    public void onNotEnrolledInPaperlessEvent(
        @NonNull final NotEnrolledInPaperlessEvent response) {
        handleNotEnrolledInPaperless(response);
    }

    /**
     * Handles the account response.
     *
     * @param response The response that prompted this method call.
     */
    @Subscribe
    public void onGetAccountResponseEvent(
        @NonNull final GetAccountResponseEvent response) {
        handleGetAccountResponse(response);
    }
}
