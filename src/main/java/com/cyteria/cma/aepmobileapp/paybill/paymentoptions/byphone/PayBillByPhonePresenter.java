/*
 * Takes the fee and account labels from a PaymentLabels built over a Context and a ServiceContext,
 * and pushes them into a PayBillByPhoneContentView as its header and description. PresenterFactory
 * builds the presenter with a new PaymentLabels. bindView does the push and can be called again to
 * rewrite both texts.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentLabels;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class PayBillByPhonePresenter {

    private final PaymentLabels paymentOptionsContentViewDelegate;

    BuildConfigWrapper buildConfigWrapper;

    private PayBillByPhoneContentView view;


    public PayBillByPhonePresenter(PayBillByPhoneContentView view, PaymentLabels paymentOptionsContentViewDelegate) {
        this.view = view;
        this.paymentOptionsContentViewDelegate = paymentOptionsContentViewDelegate;
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    /**
     * The header gets the fee label and the description gets the account label; the view's
     * TextViews must exist before this call.
     */
    public void bindView() {
        view.setHeader(paymentOptionsContentViewDelegate.getFeeLabel());
        view.setDescription(paymentOptionsContentViewDelegate.getAccountLabel());
    }

    public interface PayBillByPhoneContentView {
        void setDescription(String description);

        void setHeader(String header);
    }

    public static class PresenterFactory {
        /**
         * Each call builds a new PaymentLabels, so presenters never share a labels instance.
         */
        public PayBillByPhonePresenter create(PayBillByPhoneContentView view, Context context, ServiceContext serviceContext) {
            return new PayBillByPhonePresenter(view, new PaymentLabels(context, serviceContext));
        }
    }

}
