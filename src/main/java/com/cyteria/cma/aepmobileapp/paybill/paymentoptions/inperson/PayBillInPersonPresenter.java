/*
 * Drives the pay-in-person option. setup injects dependencies through the activity component,
 * inflates the option's layout into the given view and wires its button. A click tracks the
 * choice, then posts a web-visit event and a leaving-app event carrying the Opco's pay-in-person
 * URL.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayBillInPersonPresenter {

    private LayoutInflaterFactory factory = new LayoutInflaterFactory();
    private BaseActivity activity;
    @Inject EventBus bus;
    @Inject Opco opco;
    @Inject ServiceContext serviceContext;

    private void onPayInPersonClicked(View v){
        // Posts three events in this order: SelectPaymentOption, VisitWeb, then LeavingAppEvent.
        // The residential flag and class code are read from serviceContext at click time.
        postAnalytics(new SelectPaymentOption(PaymentMethodType.IN_PERSON
                , serviceContext.isResidential()
                , serviceContext.getAccountClassCode()));
        bus.post(new VisitWeb());
        bus.post(new LeavingAppEvent(opco.getPayInPersonUrl()));
    }

    private void postAnalytics(final AnalyticsEvent analyticsEvent) {
        bus.post(analyticsEvent);
    }

    public void setup(@NonNull PayBillInPersonView view) {
        // The view's context must be a BaseActivity, otherwise this cast throws
        // ClassCastException.
        activity = ((BaseActivity) view.getContext());
        // Injection happens before the click listener is set, so bus, opco and serviceContext are
        // in place before any click.
        CommonUtils.getActivityComponent(activity).inject(this);
        factory.getLayoutInflater(activity).inflate(R.layout.view_pay_bill_inperson, view);

        PayBillInPersonPresenter presenter = this;

        TextView payInPersonButton = view.findViewById(R.id.pay_in_person_button);
        // The listener holds a reference to this presenter, which keeps it alive while the button
        // exists.
        payInPersonButton.setOnClickListener(v -> presenter.onPayInPersonClicked(v));
    }
}
