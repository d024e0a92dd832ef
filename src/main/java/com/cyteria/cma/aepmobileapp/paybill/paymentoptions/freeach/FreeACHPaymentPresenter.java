/*
 * Submits a Free ACH payment and reacts to the bus events that come back. submitPayment routes on
 * the params: an edit posts an UpdatePaymentRequestEvent, and anything else posts a
 * CreatePaymentRequestEvent carrying the parsed amount, date and convenience fee. Both paths first
 * show a loading indicator. Response handlers record the queued or canceled flags and open the
 * confirmation screen. Error handlers post a NotificationEvent with a dialog, and five of the
 * seven also track an analytics event. The params stored by submitPayment are shared with these
 * handlers, which use them to build the confirmation and to tell edits apart from new payments.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import dialogs.DuplicatePaymentDialog;
import dialogs.PaymentDeclinedDialog;
import dialogs.PaymentProcessingErrorDialog;
import dialogs.PaymentVelocityErrorDialog;
import app.logout.ConfirmLogoutDialog;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPaymentReviewError;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.PaymentAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DuplicatePaymentErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingLongTimeEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.ShowDeletePaymentButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsAccountDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsBillMatrixOptionDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAccountVelocityError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAuthorizationDeclinedError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentInvalidAuthorizationTokenError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentType;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentEditPaymentError;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter for the payment action associated with the Free ACH option.
 *
 */
public class FreeACHPaymentPresenter extends AnalyticsPresenter {

    PaymentEventPublisher apiRequestRouter;
    /**
     * Set by the constructor and replaced on each submitPayment. showConfirmation reads it, and
     * the error handlers treat null as "not editing".
     */
    PaymentParams params;
    private BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    /**
     * Copied from the latest create or update response and handed to the confirmation screen.
     */
    private boolean isPaymentQueued = false;
    /**
     * Reset to false only when a new payment starts and set to true by a cancel response; updating
     * a payment leaves it as it was.
     */
    private boolean isPaymentCanceled = false;
    private EventBus bus;
    private ServiceContext serviceContext;

    /**
     * Reused instances that the processing-error handler tracks each time, whereas the
     * duplicate-payment handler tracks fresh objects.
     */
    public SubmitPaymentReviewError                    submitPayReviewError   = new  SubmitPaymentReviewError();
    public ScheduledPaymentEditPaymentError                   scheduledPaymentEditPaymentError = new ScheduledPaymentEditPaymentError();

    // Constructor
    public FreeACHPaymentPresenter (EventBus bus, ServiceContext serviceContext, PaymentParams params) {
        // The base presenter receives the bus too; this class keeps its own reference for posting.
        super(bus);
        this.bus = bus;
        this.serviceContext = serviceContext;
        this.params = params;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }
    /**
     * Parses the convenience fee.
     * @param convenienceFeeString the convenience fee amount as a currency string
     * @return the convenience fee as a Double.
     */
    @NonNull
    private Double parseAmount(String convenienceFeeString) {
        // Null, empty or the literal "None" all mean no fee and give 0.00.
        if (convenienceFeeString == null || convenienceFeeString.isEmpty() ||
                convenienceFeeString.equals("None")) {
            return 0.00;
        }

        // Otherwise the first character, the currency symbol, is dropped and the rest is parsed:
        // "$2.95" gives 2.95.
        return Double.parseDouble(convenienceFeeString.substring(1)) ;
    }

    private void submitNewPayment(PaymentParams params) {
        // Clears a cancel flag left by an earlier response, so the confirmation reflects only this
        // payment.
        isPaymentCanceled = false;
        double amountToPay = getAmountFromParams(params) ;
        // The date string must follow the MM/dd/yyyy pattern.
        Date paymentDate = DateUtils2.parseDate("MM/dd/yyyy",params.getPaymentDate());

        // The indicator stays up until showConfirmation hides it.
        bus.post(new ShowLoadingIndicatorEvent(R.string.processing_loading_indicator));

        // Analytics records the payment type derived from isImmediate, together with the account
        // type from the service context.
        trackEvent(
                new SubmitPayment(
                  PaymentType.fromBoolean(params.isImmediate()),
                  serviceContext.getAnalyticsAccountType()
                )
        ) ;

        // Create requests always set isOracleApi to true, and the fee goes through parseAmount, so
        // "None" is sent as 0.00.
        CreatePaymentRequestEvent event =  CreatePaymentRequestEvent.
                builder()
                .type(params.getType())
                .amount(amountToPay)
                .isImmediate(params.isImmediate())
                .paymentAccountOID(params.getPaymentAccountOID())
                .paymentDate(paymentDate)
                .convenienceFee(parseAmount(params.getPaymentConvenienceFee()))
                .isOracleApi(true)
                .isBusiness(params.isBusiness())
                .build();

        // Nothing is returned here; the handlers below react to the response or error event that
        // follows.
        bus.post(event);

    }

    private void showConfirmation() {
        // Reads the stored params, so it depends on submitPayment or the constructor having set
        // them.
        Double amountToPay = getAmountFromParams(params) ;
        // Carries both the display string and its parsed value, for example "$1,250.00" and
        // 1250.0, along with the queued and canceled flags.
        PaymentConfirmationParams paymentConfirmationParams = new PaymentConfirmationParams(isPaymentQueued,isPaymentCanceled,  params.getPaymentAmount(), amountToPay) ;
        bus.post(new DisplayNewFragmentEvent(PaymentConfirmationFragment.class, paymentConfirmationParams));
        // The loading indicator shown at submit time is hidden only here, after the confirmation
        // fragment has been requested.
        bus.post(new HideLoadingIndicatorEvent());
    }

    private void updateExistingPayment(@NonNull PaymentParams params) {
        // Same parsing as getAmountFromParams: commas are removed and the first character is
        // dropped before parsing.
        double amountToPay = Double.parseDouble(params.getPaymentAmount().replace(",", "").substring(1));
        Date paymentDate = DateUtils2.parseDate("MM/dd/yyyy", params.getPaymentDate());
        // Uses different indicator text from the text shown when creating a payment.
        bus.post(new ShowLoadingIndicatorEvent(R.string.update_payment_loading_indicator));

        // Update requests carry only amount, timing, account, date and the existing payment's OID;
        // they have no type, fee or business flag.
        bus.post(UpdatePaymentRequestEvent.builder()
                .amount(amountToPay)
                .isImmediate(params.isImmediate())
                .paymentAccountOID(params.getPaymentAccountOID())
                .paymentDate(paymentDate)
                .paymentOID(params.getPaymentOID())
                .build());
    }

    /**
     * Calculates the amount needed for the payment.
     * @param params the payment params.
     * @return the payment amount
     */
    public Double getAmountFromParams(@NonNull PaymentParams params) {
        // The amount is expected to start with a currency symbol: "$1,250.00" becomes "$1250.00",
        // then "1250.00", giving 1250.0.
        String      formattedAmount =   params.getPaymentAmount().replace(",","");
        return      Double.parseDouble(formattedAmount.substring(1));
    }

    /**
     * Shows the delete payment button on the view.
     */
    public void showDeleteButton () {
        // FreeACHEditPaymentController calls this when its fragment is destroyed.
        bus.post(new ShowDeletePaymentButtonEvent());
    }

    /**
     * Submits the payment bill to the PayBill API.
     * @param params the payment paramters.
     */
    public void submitPayment(@NonNull PaymentParams params) {
        // Stored first, so the response and error handlers see this payment and know whether it is
        // an edit.
        this.params = params;
        if (params.isEditingPayment()) {
            updateExistingPayment(params);
        } else {
            submitNewPayment(params);
        }
    }

    /**
     * OnCancelPaymentResponseEvent.
     * @param event the CancelPaymentResponseEvent
     */
    @Subscribe
    public void onCancelPaymentResponseEvent(CancelPaymentResponseEvent event) {
        // A cancel response also ends in the confirmation screen, with the canceled flag set and
        // the queued flag left from the last response.
        isPaymentCanceled = true;
        showConfirmation();
    }

    /**
     * OnCreatePaymentResponseEvent.
     * @param event the CreatePaymentResponseEvent
     */
    @Subscribe()
    public void onCreatePaymentResponseEvent(@NonNull CreatePaymentResponseEvent event) {
        // The queued state from the response is passed on to the confirmation screen.
        isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    /**
     * Duplicate Payment error.
     *
     * @param event the {@link DuplicatePaymentErrorEvent}
     */
    @Subscribe()
    public void onDuplicatePaymentErrorEvent(DuplicatePaymentErrorEvent event) {
        // The dialog is posted before tracking, and when params is still null the branch below
        // treats the error as a new-payment review error.
        this.bus.post(new NotificationEvent(
                new DuplicatePaymentDialog()
        ));

        // A fresh ScheduledPaymentEditPaymentError is tracked when a payment is being edited, and a
        // SubmitPaymentReviewError otherwise.
        if ((params != null) && params.isEditingPayment()) {
            this.trackEvent(new ScheduledPaymentEditPaymentError());
        } else {
            this.trackEvent(new SubmitPaymentReviewError());
        }
    }

    /**
     * Invalid Authorization Token error.
     *
     * @param event the {@link InvalidAuthorizationTokenErrorEvent}
     */
    @Subscribe()
    public void onInvalidAuthorizationTokenErrorEvent(InvalidAuthorizationTokenErrorEvent event) {
        // Asks the user to confirm logout, then tracks the token error.
        this.bus.post(new NotificationEvent(
                new ConfirmLogoutDialog()
        ));
        this.trackEvent(new PaymentInvalidAuthorizationTokenError());
    }

    /**
     * AccountBlockedErrorEvent.
     *
     * @param event the {@link PaymentAccountBlockedErrorEvent}
     */
    @Subscribe()
    public void onPaymentAccountBlockedErrorEvent(PaymentAccountBlockedErrorEvent event) {
        // Posts only a dialog; no analytics event is tracked for a blocked account.
        this.bus.post(new NotificationEvent(
                new CallUsBillMatrixOptionDialog()
        ));
    }

    /**
     * Velocity error.
     *
     * @param event the {@link PaymentAccountVelocityErrorEvent}
     */
    @Subscribe()
    public void onPaymentAccountVelocityErrorEvent(PaymentAccountVelocityErrorEvent event) {
        this.bus.post(new NotificationEvent(
                new PaymentVelocityErrorDialog()
        ));
        // Tracked after the velocity dialog is posted.
        this.trackEvent(new PaymentAccountVelocityError());
    }

    /**
     * Payment Authorization declined error.
     *
     * @param event the {@link com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent}
     */
    @Subscribe()
    public void onPaymentAuthorizationDeclinedErrorEvent(PaymentAuthorizationDeclinedErrorEvent event) {
        this.bus.post(new NotificationEvent(
                new PaymentDeclinedDialog()
        ));
        this.trackEvent(new PaymentAuthorizationDeclinedError());
    }

    /**
     * Payment Processing error.
     *
     * @param event the {@link com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent}
     */
    @Subscribe
    public void onPaymentProcessingErrorEvent(PaymentProcessingErrorEvent event) {
        this.bus.post(new NotificationEvent(
                new PaymentProcessingErrorDialog()
        ));
        // The same field instances are tracked every time this error occurs, unlike the fresh
        // objects used for duplicates.
        if ( (params != null)  && params.isEditingPayment() ) {
            this.trackEvent(scheduledPaymentEditPaymentError);
        }
        else {
            this.trackEvent(submitPayReviewError);
        }
    }

    /**
     * Handles the payment processing long event.
     * @param event the payment processing long time event.
     */
    @Subscribe()
    public void onPaymentProcessingLongTimeEvent(PaymentProcessingLongTimeEvent event) {
        // The call-us dialog receives the service context, and nothing is tracked.
        this.bus.post(new NotificationEvent(
                new CallUsAccountDialog(serviceContext)
        ));
    }
    /**
     * On Update Payment Response Event.
     * @param event the {@link UpdatePaymentResponseEvent}
     */
    @Subscribe
    public void onUpdatePaymentResponseEvent(@NonNull UpdatePaymentResponseEvent event) {
        // Handled like a create response: the queued flag is copied and then the confirmation is
        // shown.
        isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    /**
     * Sets the header to Free ACH.
     */
    public void showHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.free_ach));
    }

    /**
     * Lets FreeACHEditPaymentController create presenters through a factory instance that it
     * holds.
     */
    static class PresenterFactory {
        FreeACHPaymentPresenter create (EventBus bus , ServiceContext serviceContext  ,
                                        PaymentParams params) {
            return new FreeACHPaymentPresenter(bus, serviceContext, params) ;
        }
    }
}
