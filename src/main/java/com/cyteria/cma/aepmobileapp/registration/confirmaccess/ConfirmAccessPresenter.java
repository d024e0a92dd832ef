/*
 * Decides which confirm access form the view shows and reacts to the bus events that the forms
 * raise. applyConfirmAccessType first tells the view which primary access method is in use, then
 * maps a ConfirmAccessType and a primary flag to one show call. Fallback and back-to-primary
 * events swap the forms and reapply the error text. Pressing continue posts a loading indicator
 * and a request that carries the account number; subclasses handle the response and supply the
 * text resources. The nested factory picks the subclass from the flow state, and the nested
 * interface lists what the view must do.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessBackToPrimaryEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessContinueButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.LastBillAmountFallbackEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.TurnOnDateFallbackEvent;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountState;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import addaccount.ConfirmAccessAddAccountPresenter;

/**
 * Base presenter for the confirm access screen.
 */
public abstract class ConfirmAccessPresenter extends BasePresenter {

    /**
     * Labels handed to the view and passed on to the fallback layouts. Null means the screen has
     * no primary method, as in the TURN_ON_DATE case.
     */
    private static final String NO_PRIMARY_ACCESS_METHOD = null;

    private static final String SSN_PRIMARY_ACCESS_METHOD =
            "SSN";

    private static final String DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD =
        "driver's license";

    private static final String DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD =
            "date of birth";

    private static final String BILL_AMOUNT_PRIMARY_ACCESS_METHOD =
            "bill amount";

    /**
     * The form this presenter treats as showing. applyConfirmAccessType sets it, and the fallback
     * and back-to-primary handlers flip it.
     */
    boolean isViewPrimary;

    protected ConfirmAccessView view;

    /**
     * Kept from applyConfirmAccessType so the event handlers can reapply the error text after a
     * swap.
     */
    private boolean isOhio;

    public ConfirmAccessPresenter(EventBus bus, ConfirmAccessView view) {
        super(bus);
        this.view = view;
    }

    @StringRes
    protected abstract int getLoadingIndicatorText();

    @StringRes
    protected abstract int getContinueButtonText();

    /**
     * Shows the view matching the confirm access type.
     */
    void applyConfirmAccessType(@NonNull ConfirmAccessType confirmAccessType, boolean isViewPrimary,
            boolean isOhio) {
        this.isViewPrimary = isViewPrimary;
        this.isOhio = isOhio;
        // Each case sets the access method before the show call, because the fallback layouts read
        // it when they are built. Example: DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT with
        // isViewPrimary false sets "driver's license" and then calls showLastBillAmountFallback,
        // which passes that label to the fallback layout.
        switch (confirmAccessType) {
            case LAST_BILL_AMOUNT_WITH_TURN_ON_DATE:
                view.setAccessMethod(BILL_AMOUNT_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showLastBillAmountWithTurnOnDate();
                } else {
                    view.showTurnOnDateFallback();
                }
                break;
            case DATE_OF_BIRTH_WITH_TURN_ON_DATE:
                view.setAccessMethod(DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDateOfBirthWithTurnOnDate();
                } else {
                    view.showTurnOnDateFallback();
                }
                break;
            case DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDateOfBirthWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallback();
                }
                break;
            case DRIVERS_LICENSE_WITH_TURN_ON_DATE:
                view.setAccessMethod(DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDriversLicenseWithTurnOnDate();
                } else {
                    view.showTurnOnDateFallback();
                }
                break;
            case DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDriversLicenseWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallback();
                }
                break;
            case SSN_WITH_TURN_ON_DATE:
                view.setAccessMethod(SSN_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showSsnWithTurnOnDate();
                } else {
                    view.showTurnOnDateFallback();
                }
                break;
            case SSN_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(SSN_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showSsnWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallback();
                }
                break;
            case TURN_ON_DATE:
            // TURN_ON_DATE and any unlisted type ignore isViewPrimary and show the turn-on-date
            // form with the call-us option.
            default:
                view.setAccessMethod(NO_PRIMARY_ACCESS_METHOD);
                view.showTurnOnDateWithCallUs();
                break;
        }

        // Must come after the show call, because the view looks up the error message inside the
        // form it has just added.
        updateErrorText(isOhio);
    }

    public void postHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.confirm_your_acount));
    }

    @Subscribe
    public void onConfirmAccessResponseEvent(ConfirmAccessResponseEvent event) {
        // Subclasses decide what a response means for their own flow.
        handleConfirmAccessResponse(event);
    }

    protected abstract void handleConfirmAccessResponse(ConfirmAccessResponseEvent event);

    @Subscribe
    public void onConfirmAccessContinueButtonEvent(
            @NonNull ConfirmAccessContinueButtonEvent confirmAccessContinueButtonEvent) {
        // Posted before the request. The indicator text comes from the subclass, and the request
        // pairs the form's query parameters with the view's account number.
        bus.post(new ShowLoadingIndicatorEvent(getLoadingIndicatorText()));
        bus.post(new ConfirmAccessRequestEvent(
                confirmAccessContinueButtonEvent.getQueryStringParams(),
                view.getAccountNumber()));
    }

    @Subscribe
    public void onLastBillAmountFallbackEvent(LastBillAmountFallbackEvent
            lastBillAmountFallbackEvent) {
        // The view swap happens first so that updateErrorText below acts on the newly added
        // layout.
        view.swapToLastBillAmountFallback();
        isViewPrimary = false;
        updateErrorText(isOhio);
    }

    @Subscribe
    public void onConfirmAccessBackToPrimaryEvent(ConfirmAccessBackToPrimaryEvent
            backToPrimaryEvent) {
        // Restores the form saved at the last swap. The error text is reapplied because that view
        // is being added back.
        view.showStoredView();
        isViewPrimary = true;
        updateErrorText(isOhio);
    }

    @Subscribe
    public void onTurnOnDateFallbackEvent(TurnOnDateFallbackEvent turnOnDateFallbackEvent) {
        view.swapToTurnOnDateFallback();
        isViewPrimary = false;
        updateErrorText(isOhio);
    }

    @Subscribe
    public void onConfirmAccessCallUsEvent(ConfirmAccessCallUsEvent callUsEvent) {
        // Dialing is left to the view, which holds the found account and its company code.
        view.callCustomerService();
    }

    private void updateErrorText(boolean isOhio) {
        // When the isOhio flag is true the error message is shown; otherwise it is hidden.
        if (isOhio) {
            view.showErrorText();
        } else {
            view.hideErrorText();
        }
    }

    /**
     * Factory class for ConfirmAccessPresenter.
     */
    public static class ConfirmAccessPresenterFactory {

        @SuppressWarnings("checkstyle:DesignForExtension")
        ConfirmAccessPresenter createPresenter(EventBus bus, ConfirmAccessView view,
            @NonNull FindAccountState state) {

            // Compares exact classes, so a subclass of either state does not match and falls
            // through to the exception. A null state fails at getClass.
            if (RegistrationFlowState.class.equals(state.getClass())) {
                return new ConfirmAccessResponseHandler(bus, view);

            } else if (AddElectricAccountState.class.equals(state.getClass())) {
                return new ConfirmAccessAddAccountPresenter(bus, view);
            }

            throw new UnsupportedOperationException(
                    "Invalid FindAccountFlowState for ConfirmAccessFragmentPresenter");
        }

    }

    /**
     * Coordinates between the presenter and view.
     */
    @SuppressWarnings("checkstyle:JavadocVariable")
    public interface ConfirmAccessView {
        /**
         * Receives the label from applyConfirmAccessType before any show call. The label may be
         * null.
         */
        void setAccessMethod(String accessMethod);

        void showErrorText();

        void hideErrorText();

        /**
         * Replaces visible view with new view.
         */
        void swapToTurnOnDateFallback();

        /**
         * Replaces visible view with new view.
         */
        void swapToLastBillAmountFallback();

        /**
         * Gets the found account's number.
         *
         * @return returns account number
         */
        String getAccountNumber();

        /**
         * Calls the dialer to display and dial the phone number for the customer service number.
         */
        void callCustomerService();

        /* resets view to original state */
        void showStoredView();

        /**
         * The show methods add one form to the container without clearing it, so callers start
         * from an empty container.
         */
        void showTurnOnDateFallback();

        void showLastBillAmountFallback();

        void showTurnOnDateWithCallUs();

        void showLastBillAmountWithTurnOnDate();

        void showDateOfBirthWithTurnOnDate();

        void showDateOfBirthWithLastBillAmount();

        void showSsnWithTurnOnDate();

        void showSsnWithLastBillAmount();

        void showDriversLicenseWithTurnOnDate();

        void showDriversLicenseWithLastBillAmount();

        /**
         * Stores the flag that the view passes back into applyConfirmAccessType on its next
         * resume.
         */
        void setViewPrimary(boolean isViewPrimary);
    }
}
