/*
 * Builds the credit-card payment option inside a PayBillByCreditCardView and acts as that option's
 * view contract for CreditCardPresenter. attachView injects dependencies, keeps the host's context
 * as a BaseActivity, creates the presenter and calls initView. initView inflates the layout, lets
 * the presenter fill the header and description, and then either shows a maintenance notice or
 * binds the account text and the pay-bill click. A click posts analytics, then either requests an
 * in-app token or leaves the app for the web payment page, depending on whether a security code
 * exists for the account.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.authorization.CMATokenAuthorizationResponseEvent;

import account.CmaFoundAccount;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.maintenance.FiservMaintenanceHelper;

public class CreditCardOptionView implements CreditCardPresenter.CreditCardViewContract {

    /**
     * Holds the inflate result; because inflate is given the host as parent, this is the host view
     * itself.
     */
    private View view;
    private BaseActivity activity;

    @Inject Opco opco;
    @Inject ServiceContext serviceContext;
    @Inject LayoutInflaterFactory layoutInflaterFactory;
    @Inject CreditCardPresenter.PresenterFactory presenterFactory;
    @Inject FiservMaintenanceHelper fiservMaintenanceHelper;
    @Inject BuildConfigWrapper buildConfigWrapper;
    @Inject EventBus bus;

    /**
     * Title views looked up in initView and written by the presenter through showHeader and
     * showDescription.
     */
    TextView header;
    TextView description;
    CreditCardPresenter presenter;


    /**
     * Posts SelectPaymentOption and VisitWeb first, then one navigation event. The security-code
     * lookup uses the first ten characters of the account number read back from foundAccount, so a
     * number shorter than ten characters throws StringIndexOutOfBoundsException. A null security
     * code posts a token-authorization event for the opco's BillMatrix CXI URL, carrying the full
     * number; any other code posts a leaving-app event with the opco's pay-bill URL.
     */
    private void onPayBillClick(View view) {
        postAnalytics(new SelectPaymentOption(PaymentMethodType.CREDIT_CARD, serviceContext.isPrepayAccount(), serviceContext.getAccountClassCode()));
        bus.post(new VisitWeb());

        CmaFoundAccount foundAccount = new CmaFoundAccount();
        foundAccount.setAccountNumber(serviceContext.getAccountSummary().getFullNumber());

        String providedTruncatedAccountNumber = foundAccount.getAccountNumber().substring(0, 10);
        String securityCode = serviceContext.getSecurityCode(providedTruncatedAccountNumber);
        if (securityCode == null) {
            bus.post(new CMATokenAuthorizationResponseEvent(opco.getBillMatrixCXIUrl(), foundAccount));
        }
        else {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getPayBillUrl()));
        }
    }

    /**
     * Reads activity, so it needs attachView to have set it first; fills in the formatted account
     * number.
     */
    private void bindDescription(@NonNull View view) {
        TextView description = view.findViewById(R.id.paperless_paid_by_credit_card_description);
        description.setText(activity.getString(R.string.paybill_paperless_paid_by_credit_card_description_fmt,
                serviceContext.getAccountSummary().getFormattedAccountNumber()));
    }


    private void postAnalytics(AnalyticsEvent analyticsEvent) {
        bus.post(analyticsEvent);
    }


    private void bindClickListener(@NonNull View view) {
        view.findViewById(R.id.paperless_pay_bill)
                .setOnClickListener(this::onPayBillClick);
    }

    @Override
    public void showDescription(String description) {
        this.description.setText(description);
    }

    @Override
    public void showHeader(String header) {
        this.header.setText(header);
    }


    /**
     * presenter must already exist, since bindView is called before the maintenance check.
     */
    void initView(PayBillByCreditCardView view) {
        this.view = layoutInflaterFactory.getLayoutInflater(view.getContext()).inflate(R.layout.activity_pay_bill_paperless_paid_by_credit_card, view);
        header = this.view.findViewById(R.id.paperless_paid_by_credit_card_title_header);
        description = this.view.findViewById(R.id.paperless_paid_by_credit_card_title_description);
        presenter.bindView();
        // Maintenance overwrites the text bindView just put in the title description and hides the
        // account text and the pay button, so no click listener is bound.
        if (fiservMaintenanceHelper.isMaintenanceActive()) {
            final TextView description = this.view.findViewById(R.id.paperless_paid_by_credit_card_title_description);
            Object[] formatArgs = {fiservMaintenanceHelper.getEndTimeDisplay()};
            description.setText(this.view.getResources().getString(R.string.paybill_paperless_fiserv_maintenance_credit_card_fmt, formatArgs));
            this.view.findViewById(R.id.paperless_paid_by_credit_card_description).setVisibility(View.GONE);
            this.view.findViewById(R.id.paperless_pay_bill).setVisibility(View.GONE);
            return;
        }
        bindDescription(this.view);
        bindClickListener(this.view);
    }


    public void attachView(PayBillByCreditCardView view) {
        CommonUtils.getAppComponent(view).inject(this);
        // Casts the host's context, so the view must be inflated with a BaseActivity context or a
        // ClassCastException follows.
        activity = (BaseActivity) view.getContext();
        // Created before initView because initView calls presenter.bindView.
        presenter = presenterFactory.create(this, view.getContext(), serviceContext);
        initView(view);
    }


}
