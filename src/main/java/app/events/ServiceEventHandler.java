/*
 * Copies the data carried by events on the greenrobot EventBus into the shared ServiceContext, so
 * each subscriber method maps one event type to one or more setter calls. Login, account, billing,
 * payment, paperless, fingerprint and FiServ events each write their own slice of the context, and
 * the logout event resets it. Only the login handler also posts an event: while fingerprint login
 * is enrolled it posts a NewPersistTokenEvent, which this class handles too by storing that token
 * again. The class is a singleton under injection, so the bus delivers every event to a single
 * instance.
 */
package app.events;

import com.cyteria.cma.aepmobileapp.bus.account.ClearFiServDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.SelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.PreviouslyEnrolledInFingerprintEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.ClearSecurityCodeEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeUpdateEvent;
import com.cyteria.cma.aepmobileapp.application.ApplicationPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesOracleStateResponse;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesStateResponse;
import com.cyteria.cma.aepmobileapp.service.StatementType;
import payments.PaymentSummary;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An event handler that stores data from API services into the context of {@link ServiceContext}.
 */
@Singleton
public class ServiceEventHandler extends ApplicationPresenter {
    /**
     * The single store every handler writes into; it is injected, so other classes can read what
     * these handlers save.
     */
    private final ServiceContext serviceContext;

    @Inject
    public ServiceEventHandler(final ServiceContext serviceContext, final EventBus bus) {
        // The superclass keeps the bus, and the login handler posts on that inherited field.
        super(bus);
        this.serviceContext = serviceContext;
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(final BillingHistoryResponseEvent event) {
        // Replaces the stored history with the bills list from the response; a null response would
        // throw here.
        serviceContext.setBillingHistory(event.getResponse().getBills());
    }

    /**
     * An event handler that resets the stored state on logout.
     * @param event the logout event
     */
    @Subscribe
    public void onClearDataOnLogoutEvent(final ClearDataOnLogoutEvent event) {
        // Logout clears everything through one call rather than field by field, so state set by
        // any handler here is dropped at once.
        serviceContext.resetState();
    }

    @Subscribe
    public void onClearFiServDetailsEvent(final ClearFiServDetailsEvent event) {
        serviceContext.clearFiServSession();
    }

    @Subscribe
    public void onClearSecurityCodeEvent(final ClearSecurityCodeEvent event) {
        // Removes the code for only the given account; it pairs with putSecurityCode in
        // onSecurityCodeUpdateEvent, which fills the same per-account entry.
        serviceContext.removeSecurityCode(event.getAccountNumber());
    }

    /**
     * An event handler that saves response data from a get-account request.
     * @param event the response event with account data
     */
    @Subscribe
    public void onGetAccountResponseEvent(final GetAccountResponseEvent event) {
        final Account response = event.getResponse();
        // The fetched account goes through setAccount, while login passes its default account to
        // updateAccount, a different method of the context.
        serviceContext.setAccount(response);
    }

    /**
     * An event handler that saves session token and account data from a {@link LoginSuccessResponseEvent}.
     * @param event the success response event with the account data
     */
    @Subscribe
    public void onLoginSuccessResponseEvent(final LoginSuccessResponseEvent event) {
        // The enrollment flag is read before the token is overwritten, so the check sees the flag
        // as set by the fingerprint handlers below, not anything from this login.
        if (serviceContext.isFingerprintAuthenticationEnrolled()) {
            // persist the new token again while fingerprint login is enrolled
            bus.post(new NewPersistTokenEvent(event.getToken()));
        }
        serviceContext.setSessionToken(event.getToken());
        // The session id is taken from the same token, so a login event with a null token would
        // throw here after the token was already stored.
        serviceContext.setSessionId(event.getToken().getSessionId());
        serviceContext.updateAccount(event.getDefaultAccount());
        serviceContext.setEmail(event.getEmail());
        // Email and accounts are stored last; the refresh handler later overwrites the same two
        // values.
        serviceContext.setAccounts(event.getAccounts());
    }

    @Subscribe
    public void onNewPersistTokenEvent(final NewPersistTokenEvent event) {
        serviceContext.setSessionToken(event.getToken());
    }

    /**
     * An event handler that updates preferences when paperless is enrolled.
     * @param event the enrollment success event
     */
    @Subscribe
    public void onPaperlessEnrollmentResponseSuccessEvent(final PaperlessEnrollmentResponseSuccessEvent event) {
        // Enrolling sets both the statement type and the delivery preference, whereas the terms
        // handler below sets only the statement type.
        serviceContext.setBillingPreference(StatementType.FULL);
        serviceContext.setPaperlessPreference(DeliveryPreference.PAPERLESS);
    }

    /**
     * An event handler that sets the full statement preference when the paperless terms response succeeds.
     * @param event the success response
     */
    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(final PaperlessTermsResponseSuccessEvent event) {
        serviceContext.setBillingPreference(StatementType.FULL );
    }

    /**
     * An event handler that updates data when paperless statements are unenrolled.
     * @param event the response
     */
    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(final PaperlessUnEnrollmentResponseEvent event) {
        // Unenrolling drops the FiServ session before marking paperless off, so any FiServ token
        // or account id saved earlier is cleared as well.
        serviceContext.clearFiServSession();
        serviceContext.setPaperless(false);
    }

    @Subscribe
    public void onPaymentActivityOracleResponseEvent(final PaymentActivityOracleResponseEvent event) {
        // Both payment-activity handlers wrap the response's payments in a new PaymentSummary, so
        // the context stores the same type whichever source answered.
        final PaymentSummary summary = new PaymentSummary(event.getResponse().getPayments());
        serviceContext.setPayments(summary);
    }

    @Subscribe
    public void onPaymentActivityResponseEvent(final PaymentActivityResponseEvent event) {
        final PaymentSummary summary = new PaymentSummary(event.getResponse().getPayments());
        serviceContext.setPayments(summary);
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent (final PaymentRulesOracleResponseEvent event) {
        final PaymentRulesOracleStateResponse response = event.getResponse();
        // The accounts, calendar and autopay flag are passed in a single call, as in the
        // non-Oracle handler below, so all three are updated together.
        serviceContext.setPaymentSettings(response.getPaymentAccounts(), response.getCalendar(), response.isOnAutoPay());
    }

    @Subscribe
    public void onPaymentRulesResponseEvent (final PaymentRulesResponseEvent event) {
        final PaymentRulesStateResponse response = event.getResponse();
        serviceContext.setPaymentSettings(response.getPaymentAccounts(), response.getCalendar(), response.isOnAutoPay());
    }

    @Subscribe
    public void onPreviouslyEnrolledInFingerprintEvent(final PreviouslyEnrolledInFingerprintEvent event) {
        // This handler and the refresh-token handler set the flag to true, and the remove handler
        // sets it to false; the login handler reads it to decide whether to post a new
        // persist-token event.
        serviceContext.setFingerprintAuthenticationEnrolled(true);
    }

    @Subscribe
    public void onRefreshUserDetailsResponseEvent(final RefreshUserDetailsResponseEvent event) {
        // Unlike login, a refresh updates only email and accounts, leaving the session token and
        // current account as they were.
        serviceContext.setEmail(event.getEmail());
        serviceContext.setAccounts(event.getAccounts());
    }

    @Subscribe
    public void onRemoveFingerprintAuthenticationEvent(final RemoveFingerprintAuthenticationEvent event) {
        serviceContext.setFingerprintAuthenticationEnrolled(false);
    }

    @Subscribe
    public void onSaveRefreshTokenForFingerprintAuthenticationEvent(final SaveRefreshTokenForFingerprintAuthenticationEvent event) {
        serviceContext.setFingerprintAuthenticationEnrolled(true);
    }

    @Subscribe
    public void onSecurityCodeUpdateEvent(final SecurityCodeUpdateEvent event) {
        serviceContext.putSecurityCode(event.getAccountNumber(), event.getSecurityCode());
    }

    @Subscribe
    public void onSelectedAccountEvent(final SelectedAccountEvent event) {
        serviceContext.setAccount(event.getAccount());
    }

    @Subscribe
    public void onUpdateFiServSessionInfoEvent(final UpdateFiServSessionInfoEvent event) {
        // Each value is stored only when present, so an event may carry just the token or just the
        // account id without erasing the other stored value.
        if (event.getSessionToken() != null) {
            serviceContext.setFiServSessionToken(event.getSessionToken());
        }
        if (event.getAccountOID() != null) {
            serviceContext.setFiServAccountOID(event.getAccountOID());
        }
    }
}
