/*
 * Builds the pay-by-phone panel inside a PayBillByPhoneView and acts as the content view that its
 * presenter writes into. attachView must come first: it injects the fields from the app component,
 * then initView inflates the layout, caches the header and description TextViews and lets the
 * presenter fill them. If a maintenance window is active, the description then becomes a
 * maintenance notice. Otherwise the account number is shown, and tapping the phone row posts a
 * SelectPaymentOption analytics event on the bus and dials the number.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import app.commands.Command;
import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayBillByPhoneImpl
        implements PayBillByPhonePresenter.PayBillByPhoneContentView  {
    private TextView header;
    private TextView description;

    @Inject Opco opco;
    private PhoneDialer dialer = new PhoneDialer();
    @Inject LayoutInflaterFactory inflaterFactory;
    @Inject BuildConfigWrapper buildConfigWrapper;
    @Inject FiservMaintenanceHelper fiservMaintenanceHelper;
    @Inject ServiceContext serviceContext;
    @Inject EventBus bus;
    @Inject PayBillByPhonePresenter.PresenterFactory presenterFactory;

    private PayBillByPhonePresenter presenter;
    /**
     * Set only in the non-maintenance branch of initView, which is also the only place the click
     * listener is bound.
     */
    private Command command;

    /**
     * Posts the analytics event before dialing and tags it with the phone payment method and with
     * the account type and class code from the ServiceContext.
     */
    private void dialNumber(PayBillByPhoneView payBillByPhoneView,
                            String phoneNumber) {
        postEvent(new SelectPaymentOption(PaymentMethodType.PHONE, serviceContext.getAnalyticsAccountType(), serviceContext.getAccountClassCode()));
        dialer.dial(payBillByPhoneView.getContext(), phoneNumber);
    }

    /**
     * Click handler for the phone row; it ignores the clicked View and runs whatever command
     * holds.
     */
    private void invokeCommand(View view) {
        command.invoke();
    }

    /**
     * Formats the account number from the ServiceContext's account summary with
     * pay_account_format, using the application context's resources, and writes it into the
     * accountNumberTxtView found under the inflated layout.
     */
    private void showAccountNumber(@NonNull PayBillByPhoneView payBillByPhoneView, View view) {
        TextView accountNumber =
                CommonUtils.findTextView(view, R.id.accountNumberTxtView);

        Context context = CommonUtils.getCmaApplication(payBillByPhoneView.getContext());
        String formattedAccountNumberLabel = context.getResources().getString(R.string.pay_account_format,
                serviceContext.getAccountSummary().getAccountNumber());

        accountNumber.setText(formattedAccountNumberLabel);
    }

    private void postEvent(AnalyticsEvent event) {
        bus.post(event);
    }

    private void bindClick(@NonNull View view) {
        view.setOnClickListener(this::invokeCommand);
    }

    /**
     * Called by the presenter during bindView; description must already have been found by
     * initView, or this throws NullPointerException.
     */
    @Override
    public void setDescription(String description) {
        this.description.setText(description);
    }

    /**
     * Like setDescription, this depends on initView having assigned header before the presenter
     * calls it.
     */
    @Override
    public void setHeader(String header) {
        this.header.setText(header);
    }

    void initView(PayBillByPhoneView view) {
        View payBillByPhoneView =
                inflaterFactory.getLayoutInflater(view.getContext())
                        .inflate(R.layout.content_pay_bill_by_phone, view);

        header = payBillByPhoneView.findViewById(R.id.header);
        description = payBillByPhoneView.findViewById(R.id.description);

        // The presenter is created only after header and description are assigned, because
        // bindView on the next line calls setHeader and setDescription on this object.
        presenter = presenterFactory.create(this, view.getContext(), serviceContext);

        presenter.bindView();

        // Runs after bindView, so during maintenance the notice replaces the description the
        // presenter has just set.
        if (fiservMaintenanceHelper.isMaintenanceActive()) {
            // During maintenance only the notice is shown; the account number and phone link are hidden
            description.setText(
                    payBillByPhoneView.getResources().getString(
                    R.string.landing_scheduled_maintenance_label,
                    fiservMaintenanceHelper.getEndTimeDisplay()));
            TextView accountNumber = payBillByPhoneView.findViewById(R.id.accountNumberTxtView);
            accountNumber.setVisibility(View.GONE);
            RelativeLayout phoneNumber = payBillByPhoneView.findViewById(R.id.clickablePhoneNumber);
            phoneNumber.setVisibility(View.GONE);
        } else {
            showAccountNumber(view, payBillByPhoneView);

            String phoneNumber =
                    view.getContext()
                            .getResources()
                            .getString(R.string.phone_number);
            // The number is read once here and captured by the lambda, so every tap dials the same
            // string.
            command = () -> dialNumber(view, phoneNumber);
            bindClick(payBillByPhoneView.findViewById(R.id.clickablePhoneNumber));
        }
    }

    /**
     * Injection has to precede initView, which reads inflaterFactory, presenterFactory,
     * serviceContext and fiservMaintenanceHelper.
     */
    public void attachView(@NonNull PayBillByPhoneView view) {
        CommonUtils.getAppComponent(view.getContext())
                .inject(this);

        initView(view);
    }
}
