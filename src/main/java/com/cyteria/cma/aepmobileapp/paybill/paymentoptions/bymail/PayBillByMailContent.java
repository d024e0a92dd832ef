/*
 * Fills a PayBillByMailView with the pay-by-mail layout and sets two texts, each formatted with
 * the Opco abbreviation. bind first injects opco and layoutInflaterFactory from the application
 * component, because the steps after it read both fields. It then inflates
 * R.layout.content_pay_by_mail into the view and writes the address title and the instructions
 * text.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

public class PayBillByMailContent {

    @Inject Opco opco;
    @Inject LayoutInflaterFactory layoutInflaterFactory;

    private BaseActivity getActivity(@NonNull PayBillByMailView view) {
        // Assumes the view's context is a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        return (BaseActivity) view.getContext();
    }

    public void bind(PayBillByMailView payBillByMailView) {
        CommonUtils.getCmaApplication(payBillByMailView)
                .getComponent()
                .inject(this);

        BaseActivity activity = getActivity(payBillByMailView);

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(activity);

        // Passing the view as root attaches the inflated children to it, which lets the
        // findViewById lookups below find them.
        inflater.inflate(R.layout.content_pay_by_mail, payBillByMailView);

        String addressSectionTitle = activity.getString(R.string.opco_pay_by_mail_address, opco.getAbbreviation());
        ((TextView) payBillByMailView.findViewById(R.id.address_section_title)).setText(addressSectionTitle);

        String description = activity.getString(R.string.opco_pay_by_mail_description, opco.getAbbreviation());

        TextView deliveryTimeView = (TextView) payBillByMailView.findViewById(R.id.instructions_section_content);
        deliveryTimeView.setText(description);
    }


}
