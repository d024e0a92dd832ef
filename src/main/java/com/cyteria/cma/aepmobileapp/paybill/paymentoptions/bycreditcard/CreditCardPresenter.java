/*
 * Fills the credit-card option's header and description from PaymentLabels through a small view
 * contract. PresenterFactory builds a presenter with fresh labels for each view, and
 * CreditCardOptionView calls bindView once its title views exist.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentLabels;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class CreditCardPresenter {

    private final PaymentLabels paymentOptionsContentViewDelegate;

    private CreditCardViewContract view;
    BuildConfigWrapper buildConfigWrapper;

    public CreditCardPresenter(CreditCardViewContract view, PaymentLabels paymentOptionsContentViewDelegate) {

        this.view = view;
        this.paymentOptionsContentViewDelegate = paymentOptionsContentViewDelegate;
        buildConfigWrapper = new BuildConfigWrapper();
    }

    /**
     * The header gets the date label and the description gets the amount label; both setters run
     * on every call.
     */
    public void bindView(){
        view.showHeader(paymentOptionsContentViewDelegate.getDateLabel());
        view.showDescription(paymentOptionsContentViewDelegate.getAmountLabel());
    }
    /**
     * Each create call builds a new PaymentLabels from the given context and service context.
     */
    public static class PresenterFactory {
        public CreditCardPresenter create(CreditCardViewContract view, Context context, ServiceContext serviceContext){
            return new CreditCardPresenter(view,new PaymentLabels(context,serviceContext));
        }
    }

    /**
     * Implemented by CreditCardOptionView, which writes each string into its title text views.
     */
    interface CreditCardViewContract {
       void showDescription(String description);
       void showHeader(String header);
    }
}
