/*
 * Runs the edit-scheduled-payment screen of the free ACH flow. setUp builds a
 * FreeAchEditPaymentPresenter over the kept PayBillActivityState, binds the delete button and
 * injects dependencies, in that order. registerBus opens the presenter, posts a page-view
 * analytics event and a header text event, and turns off intercept on the FeedbackManager;
 * unregisterBus closes the presenter again. A tap on delete posts a delete notification and an
 * analytics action, while the presenter shows or hides the button through the two public
 * visibility methods. getState hands the flow a state filled from the service context when it has
 * no payment accounts yet.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentDeleteAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentPageView;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import menu.DeletePaymentNotification;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@BindingInfo(resource = ActivityResource.ACTIVITY_EDIT_PAYMENT_FREE_ACH)
public class FreeAchEditPaymentFragment extends BaseFlowFragment<PayBillActivityQtn, PayBillActivityState> {

    /**
     * Null until bindViews runs from setUp, so the visibility methods work only after setUp.
     */
    TextView deletePaymentButton;
    FreeAchEditPaymentPresenterFactory freeACHEditPaymentActivityPresenterFactory = new FreeAchEditPaymentPresenterFactory();
    FreeAchEditPaymentPresenter presenter;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    public void showDeletePaymentButton() {
        deletePaymentButton.setVisibility(View.VISIBLE);
    }

    public void hideDeletePaymentButton() {
        deletePaymentButton.setVisibility(View.GONE);
    }
    private void onDeletePaymentClicked(View view) {
        // The notification is posted before the analytics action, so subscribers see the delete
        // request first.
        bus.post(new NotificationEvent(new DeletePaymentNotification()));
        bus.post(new EditScheduledPaymentDeleteAction());
    }

    @Override
    public void setUp(Bundle savedInstanceState, BaseActivity activity) {
        super.setUp(savedInstanceState, activity);
        // The presenter keeps this state object and later writes the confirmed bank account and
        // the editing flag into it.
        presenter = freeACHEditPaymentActivityPresenterFactory.create(bus, stateKeeper.get(), this);
        bindViews(activity);
        // Injection runs after the presenter is built. registerBus calls disableIntercept on
        // zalbetiaDigitalWrapper, so this must run before registerBus.
        CommonUtils.getAppComponent(activity).inject(this);
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return PayBillByFreeACHFragment2.class;
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        presenter.close();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        // The presenter is opened only while the bus is registered and closed in unregisterBus, so
        // its event handlers follow the screen's bus lifetime.
        presenter.open();
        bus.post(new EditScheduledPaymentPageView(serviceContext.isPayBillFlow(), serviceContext.isDisconnected(), serviceContext.getAccountClassCode()));
        // The pay-bill flow uses the payment title, and any other entry uses the edit-payment
        // title.
        bus.post(new HeaderTextUpdateEvent(serviceContext.isPayBillFlow() ? R.string.MA007_paymentTitle : R.string.edit_payment));
        zalbetiaDigitalWrapper.disableIntercept();
    }

    public void bindViews(@NonNull BaseActivity activity) {
        this.deletePaymentButton = activity.findViewById(R.id.edit_payment_deletePaymentButton);
        this.deletePaymentButton.setOnClickListener(this::onDeletePaymentClicked);
    }

    @Override
    public PayBillActivityState createState() {
        return new PayBillActivityState();
    }

    @Override
    public PayBillActivityState getState() {
        PayBillActivityState paymentParams;
        // Reuse the kept state only once a payment account has been selected
        if (stateKeeper.get().getSelectedPaymentAccount() != null) {
            paymentParams = stateKeeper.get();
        } else {
            paymentParams = createState();
        }
        // A fresh state, or a kept one whose accounts were never filled, gets its accounts and
        // calendar dates from the service context and is marked as editing. A kept state that
        // already holds accounts comes back unchanged.
        if (paymentParams.getPaymentAccounts() == null) {
            paymentParams.setPaymentAccounts(serviceContext.getPaymentAccounts());
            paymentParams.setEditingScheduledPayment(true);
            paymentParams.setPaymentDates(serviceContext.getCalendarDates());
        }
        return paymentParams;
    }

    public static class FreeAchEditPaymentPresenterFactory {
        /**
         * setUp calls this through the freeACHEditPaymentActivityPresenterFactory field, passing
         * the fragment so the presenter can toggle the delete button.
         */
        public FreeAchEditPaymentPresenter create(EventBus bus, PayBillActivityState state, FreeAchEditPaymentFragment fragmentImpl) {
            return new FreeAchEditPaymentPresenter(bus, state, fragmentImpl);
        }
    }
}
