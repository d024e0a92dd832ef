/*
 * Binds each scheduled-payment row of a billing list: date, amount and row background come from
 * the shared base adapter, and a status cell is built here. The status cell gets an icon and a
 * click handler only when the payment has a type, a payment account and status "Scheduled". A
 * click is passed to the fragment logic's selectPayment, which decides where to go next. The
 * maintenance flag is fixed when the adapter is built, so a change in maintenance state shows only
 * after a new adapter is created.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import app.payment.CMAServicePayment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsAdapter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.List;

public class PaymentAdapter extends BillingDetailsAdapter<CMAServicePayment> {
    /**
     * Chosen once in the constructor; when true, payable rows are shown in the inactive color and
     * get no click handler.
     */
    boolean isMaintenanceActive = false;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private PaymentFragmentImpl impl;

    public PaymentAdapter(List<CMAServicePayment> payments,@LayoutRes int resource, PaymentFragmentImpl impl, boolean isMaintenanceActive) {
        super(payments, resource);
        this.impl = impl;
        this.isMaintenanceActive = isMaintenanceActive;
    }

    /**
     * A payment missing either its type or its payment account OID is never payable, so its row
     * gets no icon and no click handler.
     */
    private boolean isPayable(@NonNull CMAServicePayment servicePayment) {
        return servicePayment.getType() != null && servicePayment.getPaymentAccountOID() != null;
    }

    private void onPaymentClicked(CMAServicePayment servicePayment, View view) {
        impl.selectPayment(servicePayment);
    }

    /**
     * For example, a "SCHEDULED" Credit payment with an account OID, outside maintenance, gets the
     * card icon, the active color and a click handler. A payment with a null status shows "--",
     * which fails the "Scheduled" check, so its icon is cleared and it cannot be clicked.
     */
    private void bindPaymentView(@NonNull final CMAServicePayment servicePayment, @NonNull View view) {
        String paymentStatus = servicePayment.getStatus();
        // A null status would make the equalsIgnoreCase call below throw, so "--" is used both as
        // the text shown and as the value tested.
        if (paymentStatus == null) {
            paymentStatus = "--";
        }

        Drawable checkSavingIcon = contextCompatWrapper.getDrawable(view.getContext(), R.drawable.ic_check_account);
        Drawable creditDebitIcon = contextCompatWrapper.getDrawable(view.getContext(), R.drawable.ic_credit_card_inactive);
        int activePaymentColor = contextCompatWrapper.getColor(view.getContext(), R.color.payment_detail_color_active_payment);
        int inactivePaymentColor = contextCompatWrapper.getColor(view.getContext(), R.color.payment_detail_color_inactive_payment);

        // In case is not a payment available, the payment detail option is disabled.
        // hides the icon and the possibility to navigate to the edit page.
        if (!(isPayable(servicePayment) && paymentStatus.equalsIgnoreCase("Scheduled"))) {
            CommonUtils.findTextView(view, R.id.txt_payment_view).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setOnClickListener(null);
        } else {

            // The type is known to be non-null here because isPayable passed; types other than
            // these four get no icon from this branch.
            if (servicePayment.getType().equals("Check") || servicePayment.getType().equals("Saving")) {
                CommonUtils.findTextView(view, R.id.txt_payment_view).setCompoundDrawablesWithIntrinsicBounds(null, null, checkSavingIcon, null);
            } else {
                if (servicePayment.getType().equals("Credit") || servicePayment.getType().equals("Debit")) {
                    CommonUtils.findTextView(view, R.id.txt_payment_view).setCompoundDrawablesWithIntrinsicBounds(null, null, creditDebitIcon, null);
                }
            }

            // During maintenance the row stays visible with an icon, but it is greyed out and no
            // click handler is attached.
            if (isMaintenanceActive) {
                CommonUtils.findTextView(view, R.id.txt_payment_view).setTextColor(inactivePaymentColor);
            } else {
                CommonUtils.findTextView(view, R.id.txt_payment_view).setTextColor(activePaymentColor);

                view.setOnClickListener(v -> onPaymentClicked(servicePayment, v));
            }
        }

        // The status text is set on every path, including rows that are not payable.
        CommonUtils.findTextView(view, R.id.txt_payment_view).setText(paymentStatus);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Each row is bound from the base class's item list at the same position, so the list
        // order is the display order.
        CMAServicePayment servicePayment = items.get(position);
        View itemView = holder.itemView;
        bindDate(servicePayment.getDate(), itemView);
        bindAmount(servicePayment.getAmount(), itemView);
        bindPaymentView(servicePayment, itemView);
        bindRowBackground(position, itemView);
    }

    /**
     * Building adapters through an instance factory lets the fragment logic be given a different
     * factory in place of this one.
     */
    public static class PaymentAdapterFactory {
        public PaymentAdapter createAdapter(List<CMAServicePayment> payments, @LayoutRes int resource, PaymentFragmentImpl impl, boolean isMaintenanceActive) {
            return new PaymentAdapter(payments, resource, impl, isMaintenanceActive);
        }
    }
}
