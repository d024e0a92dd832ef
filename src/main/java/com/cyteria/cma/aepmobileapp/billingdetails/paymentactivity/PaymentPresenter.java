/*
 * Presenter for the payments tab. It posts the toolbar title and shows the maintenance sheet when
 * opened, tells the fragment logic whether maintenance is active, and opens the edit-payment
 * screen when a rules response arrives. It is tied to PaymentFragmentImpl through that object's
 * servicePayment field, which it reads and clears.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import app.drawer.DrawerStateHelper;
import app.drawer.DrawerActivityState;
import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentPresenter extends AnalyticsPresenter {
    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;

    protected PaymentFragmentImpl impl;
    protected BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    @Inject
    DrawerStateHelper drawerStateProvider;

    private DrawerActivityState state;
    private Context context;

    public PaymentPresenter(EventBus bus, PaymentFragmentImpl paymentFragImpl, DrawerActivityState state, Context context) {
        super(bus);
        this.impl = paymentFragImpl;
        this.state = state;
        this.context = context;
        // Injection runs in the constructor, so fiservMaintenanceHelper is set before open or
        // isMaintenanceActive can be called.
        CommonUtils.getCmaApplication(context).getApplicationComponent().inject(this);
    }

    private boolean hasServicePayment() {
        return this.impl.servicePayment != null ;
    }

    /**
     * The loading indicator is hidden on every response. The edit screen is started only if a
     * payment is waiting, and the field is then cleared, so a second response without a new tap
     * only hides the indicator.
     */
    private void navigateToEditPayment() {
        // hide loading indicator
        bus.post(new HideLoadingIndicatorEvent());
        if (hasServicePayment()) {
            bus.post(new StartNewActivityEvent(PayBillByFreeACHEditPaymentActivityQtn.class, null, this.impl.servicePayment));
            impl.servicePayment = null;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    public boolean isMaintenanceActive() {
        return fiservMaintenanceHelper.isMaintenanceActive();
    }

    public void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.payment_activity_title));
    }

    /**
     * Any PaymentRulesOracleResponseEvent posted on the bus leads here, whatever sent it.
     */
    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        navigateToEditPayment();
    }

    @Override
    public void open() {
        super.open();
        // Called on each open, so the maintenance sheet check runs again on every resume of the
        // tab.
        fiservMaintenanceHelper.showMaintenanceSheetIfNeeded(state, context);
    }

    public static class PaymentPresenterFactory {
        public PaymentPresenter createPresenter(EventBus bus, PaymentFragmentImpl paymentFragImpl, DrawerActivityState state, Context context) {
            return new PaymentPresenter(bus, paymentFragImpl, state, context);
        }
    }
}
