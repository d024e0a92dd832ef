/*
 * Holds the rules and actions behind the average monthly payments screen. It reads the current
 * account from the service context and talks to other code only by posting events on the bus.
 * Query methods classify the account (enrolled program, pending, ineligible, past due, "WV" type)
 * and pick string resources or formatted amounts. Action methods post an analytics event followed
 * by a navigation, dialer or info-sheet event. Starting enrolment either opens the pay bill screen
 * at once or requests payment rules first, and the two subscribed response handlers then hide the
 * loading indicator and open that same screen.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.view.View;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.CallUs;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AverageMonthlyPaymentsPresenter extends AnalyticsPresenter {
    ServiceContext serviceContext;
    /**
     * Built on the presenter's own bus, so payment-rule requests go out on the same bus the
     * response handlers below are subscribed through.
     */
    PaymentEventPublisher apiRequestRouter;
    final Opco opco;

    public static class PresenterFactory {
        public AverageMonthlyPaymentsPresenter createPresenter(
                EventBus bus,
                ServiceContext serviceContext,
                Opco opco) {
            return new AverageMonthlyPaymentsPresenter(bus, serviceContext, opco);
        }
    }

    public AverageMonthlyPaymentsPresenter(EventBus bus, ServiceContext serviceContext, Opco opco) {
        super(bus);
        this.serviceContext = serviceContext;
        this.opco = opco;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    private String getCustomerServicePhone() {
        return opco.getCustomerServicePhoneNumber();
    }

    private void navigateToPayBill() {
        // Hides the indicator that startEnrollment showed before moving to the pay bill screen.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
    }

    protected void createConnectivityInfo() {
        bus.post(new CallUs());
        // The dialer event carries the customer service number taken from opco.
        bus.post(new ShowDialerEvent(getCustomerServicePhone()));
    }

    public void showInfoSheet(View view) {
        // The subtitle wording, which depends on the account type, fills the description's
        // placeholder.
        String infoText = view.getResources().getString(R.string.ampToBecomeEligibleDesc, getSubtitleText(view));
        bus.post(new DisplayStaticInfoBottomSheetEvent(infoText));
    }

    public String hideLoading() {
        // Enrolled accounts (program "A" or "AB") show the billed plan amount, and others show the
        // estimate. The sign is dropped before formatting, so -120.5 and 120.5 format the same; a
        // null amount gives "--".
        Double amount = isCategoryA() ? serviceContext.getAccount().getLevelPaymentBillingAmount() :
                serviceContext.getAccount().getLevelPaymentEstimatedAmount();
        if (null == amount) {
            return "--";
        }

        return CommonUtils.formatCurrency(Math.abs(amount), false);
    }

    public int getEstimatedLabelResId() {
        if (isCategoryA()) {
            Double ampAmount = serviceContext.getAccount().getLevelPaymentBillingAmount();
            // Only a billed amount above zero selects ampSubText. A null, zero or negative amount,
            // for example 0.0, selects week_to_week_text.
            return ampAmount != null && ampAmount > 0.0 ? R.string.ampSubText
                    : R.string.week_to_week_text;
        } else {
            return R.string.plan_overdue_pay_over_time;
        }
    }

    public String getAmountNeeded() {
        // Without a past-due balance the placeholder becomes "--" rather than a formatted number.
        if (null == serviceContext.getAccount().getBalancePastDue()) {
            return "--";
        }

        return CommonUtils.formatCurrency(serviceContext.getAccount().getBalancePastDue(), true);
    }

    public int getAmpHeaderResId() {
        return isWebViewAccount() ?
                R.string.automaticMonthlyPaymentWebText : R.string.automaticMonthlyPaymentsNonWebText;
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        navigateToPayBill();
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent event) {
        navigateToPayBill();
    }

    public Boolean isEligibilityPending() {
        // Returns the account flag unchanged; bindViews checks it only after the enrolled-program
        // check.
        return serviceContext.getAccount().getIsEPA();
    }

    public Boolean isCategoryA() {
        // This is an exact, case-sensitive match on "A" or "AB", and a null program means not
        // enrolled. For example, "a" or "B" both give false.
        if (null != serviceContext.getAccount().getLevelPaymentEnrolledProgram()) {
            return serviceContext.getAccount().getLevelPaymentEnrolledProgram().equals("A") ||
                    serviceContext.getAccount().getLevelPaymentEnrolledProgram().equals("AB");
        } else {
            return false;
        }
    }

    public Boolean isCategoryB() {
        // Only "B" counts here; "AB" is treated as enrolled by isCategoryA.
        return serviceContext.getAccount().getLevelPaymentEnrolledProgram() != null
                && serviceContext.getAccount().getLevelPaymentEnrolledProgram().equals("B");
    }

    public Boolean isIneligible() {
        // A missing eligibility code counts as ineligible and stops the evaluation before the
        // other checks. Otherwise, the getIsPIP flag or a code of "F" or "N" also makes the
        // account ineligible.
        return serviceContext.getAccount().getLevelPaymentEligibilityCode() == null ||
                serviceContext.getAccount().getIsPIP() ||
                serviceContext.getAccount().getLevelPaymentEligibilityCode().equals("F") ||
                serviceContext.getAccount().getLevelPaymentEligibilityCode().equals("N");
    }

    public Boolean hasAmountDue() {
        // A zero or negative balance is not an amount due; for example 0.0 fails and 12.5 passes.
        return serviceContext.getAccount().getBalancePastDue() != null
                && serviceContext.getAccount().getBalancePastDue() > 0;
    }

    public Boolean isWebViewAccount() {
        return serviceContext.getAccountType().equals("WV");
    }

    public void openAmpSso() {
        bus.post(new VisitWeb());
        // The sign-on URL is built by opco from the account number and posted in a leaving-app
        // event.
        bus.post(new LeavingAppEvent(opco.getAMPSsoUrl(serviceContext.getAccount().getAccountNumber())));
    }

    public void startEnrollment() {
        // If the service context already has payment rules, the pay bill screen opens at once.
        // Otherwise a loading indicator is shown and a rules request is posted, and either
        // response handler then opens the screen.
        if (serviceContext.hasPaymentRules()) {
            bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
        } else {
            bus.post(new ShowLoadingIndicatorEvent(R.string.mep_loading_message));
            apiRequestRouter.postPaymentRulesOracleRequest(false);
        }
    }

    public String getSubtitleText(View view) {
        // "WV" accounts get the app wording; all others get the plain wording.
        boolean isWeb = isWebViewAccount();

        return view.getResources().getString(isWeb ? R.string.automaticMonthlyPaymentAppText
                : R.string.automaticMonthlyPaymentText);
    }
}
