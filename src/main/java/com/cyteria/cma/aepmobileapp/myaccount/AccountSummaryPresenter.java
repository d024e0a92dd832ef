/*
 * Drives the account summary screen as an abstract presenter: subclasses supply title resources
 * and account handling, and this class turns account and payment callbacks into view updates and
 * event-bus posts. The constructor injects dependencies and builds an AccountPresenter with this
 * presenter as its callback target, opened and closed together with it. A loaded account fills the
 * view, merges any pending payment into the shown balances and records the balances in the shared
 * DrawerActivityState. Paying starts with a payment-rules request, and its response events lead to
 * either the free-ACH edit screen or the pay-bill screen. PresenterFactory picks the subclass.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import app.payment.CMAServicePayment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import com.cyteria.cma.aepmobileapp.AccountPresenter;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.SecurityCodeModalView;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.PayBill;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.drawer.DisableAccountSummaryAccountSubscriberEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.UpdateOutageStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcceptTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcknowledgeTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragment;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkPath;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkSource;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SelectionPresenter;

import app.drawer.DrawerActivityState;
import app.maintenance.FiservMaintenanceHelper;
import app.providers.RemoteConfigManager;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AccountSummaryPresenter extends AnalyticsPresenter implements AccountCallbacks, SelectionPresenter {

  /** framework -----------------------------------------------------------------*/

  @Inject
  ServiceContext serviceContext;

  @Inject
  Opco opco;

  @Inject
  AccessibilityHelper cmaAccessibilityManager;

  @Inject
  ActionTimestampStore alertNotificationPreferences;

  @Inject
  RemoteConfigManager remoteConfigManager;

  @Inject
  FiservMaintenanceHelper fiservMaintenanceHelper;

  /**
   * Kept for the maintenance helper, which receives it when an account finishes loading.
   */
  private Context context;

  /** presenter state -----------------------------------------------------------*/

  protected DrawerActivityState state;

  /** dependencies --------------------------------------------------------------*/

  protected AccountSummaryView view;

  /**
   * Declared as SecurityCodeModalView but holds the AccountPresenter built in the constructor;
   * open, close and the disable event are forwarded to it.
   */
  SecurityCodeModalView eventSubscriber;

  protected DisconnectionChecker accountDetailsExtractor;

  /**
   * Posts payment-rules requests; the boolean argument is true from onCancel and false from
   * onSelect.
   */
  PaymentEventPublisher apiRequestRouter;

  /**
   * Payment chosen in onSelect. If it is non-null when a rules response arrives, navigation goes
   * to the free-ACH edit screen with it; otherwise it goes to pay bill. onCancel clears it so that
   * an earlier choice cannot redirect the standard flow.
   */
  private CMAServicePayment servicePayment;

  /** methods -------------------------------------------------------------------*/

  /**
   * Templates
   */

  @StringRes
  public abstract int getContentDescRes();

  @StringRes
  public abstract int getHeaderTextRes();

  public abstract void setAccountData(Account accountResponse);

  public abstract String getAccountTitle(Account account);


  public AccountSummaryPresenter(Context context, AccountSummaryView view,
                                 DrawerActivityState state, EventBus bus) {
    super(bus);

    // Injection must run before the AccountPresenter and DisconnectionChecker are built below,
    // because they receive opco, serviceContext and remoteConfigManager, which are null until
    // then.
    CommonUtils.getCmaApplication(context).getComponent().injectAccountSummaryPresenter(this);

    this.context = context;
    this.state = state;
    this.view = view;
    eventSubscriber =
        new AccountPresenter(opco, bus, this, serviceContext, remoteConfigManager, context);
    accountDetailsExtractor = new DisconnectionChecker(serviceContext);
    apiRequestRouter = new PaymentEventPublisher(bus);
  }


  /**
   * After an account error the loading indicator is hidden and the current account from
   * serviceContext is shown again through the no-destination route.
   */
  @Override
  public void onAccountError() {
    bus.post(new HideLoadingIndicatorEvent());
    openDeepLink();
  }

  /**
   * When account data is already shown, the subscriber is asked to show a message for the summary
   * account number with no deep link. Otherwise the current account is redisplayed and an
   * AccountSummaryRefreshEvent is posted.
   */
  public void onAccountSelected() {
    if (state.isAccountInformationWasPopulated()) {
      eventSubscriber.showMessage(getServiceAccount().getAccountNumber(),
          NoDeeplinkParameters.NO_DEEPLINK);
    } else {
      openDeepLink();
      bus.post(new AccountSummaryRefreshEvent());
    }
  }

  /**
   * Starts paying the bill. When payment rules are already known, it records the PayBill event and
   * opens PayBillActivityQtn at once. Otherwise it requests the rules and the response handlers
   * finish the navigation. The loading indicator is shown before either branch.
   */
  @Override
  public void onCancel() {
    bus.post(new ShowLoadingIndicatorEvent(R.string.message_loading));
    if (serviceContext.hasPaymentRules()) {
      trackEvent(new PayBill("account_summary",
          serviceContext.isNoAmountAccount()));
      bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
    } else {
      this.servicePayment = null;
      apiRequestRouter.postPaymentRulesOracleRequest(true);
    }
  }

  /**
   * A non-null payment is kept and a rules request is sent, so navigateAfterPaymentRules later
   * opens its edit screen. A null payment opens PaymentFragment with the account's payments stored
   * in state, and does nothing when the account has no payments list.
   */
  @Override
  public void onSelect(CMAServicePayment servicePayment) {
    if(servicePayment != null) {
      bus.post(new ShowLoadingIndicatorEvent(R.string.message_loading));
      this.servicePayment = servicePayment;
      apiRequestRouter.postPaymentRulesOracleRequest(false);
    }else {
      if(serviceContext.getAccount().getPayments() != null){
        state.setPayments(serviceContext.getAccount().getPayments());
        view.openScreen(PaymentFragment.class);
      }
    }
  }

  /**
   * Not being enrolled in paperless and both terms errors below all lead on to pay bill, with the
   * PayBill event tracked.
   */
  @Subscribe
  public void onNotEnrolledInPaperlessEvent(final NotEnrolledInPaperlessEvent event) {
    navigateToPayBill();
  }

  @Subscribe
  public void onAcceptTermsErrorEvent(final AcceptTermsErrorEvent event) {
    navigateToPayBill();
  }

  @Subscribe
  public void onAcknowledgeTermsErrorEvent(final AcknowledgeTermsErrorEvent event) {
    navigateToPayBill();
  }

  /**
   * Opens pay bill directly, without the PayBill tracking that navigateToPayBill adds.
   */
  @Subscribe
  public void onNotificationPayNowEvent(final NotificationPayNowEvent event) {
    bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
  }

  /**
   * Stops only the account subscriber; this presenter itself is not closed.
   */
  @Subscribe
  public void onDisableAccountSummaryAccountSubscriberEvent(final DisableAccountSummaryAccountSubscriberEvent event) {
    eventSubscriber.close();
  }

  /**
   * Both rules-response events end in the same navigation, so either request variant completes the
   * flow.
   */
  @Subscribe
  public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent paymentRulesEvent) {
    navigateAfterPaymentRules();
  }

  @Subscribe
  public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent paymentRulesOracleResponseEvent) {
    navigateAfterPaymentRules();
  }

  /**
   * The subscriber is opened after this presenter and closed after it, so the two stay in the same
   * open state.
   */
  @Override
  public void open() {
    super.open();
    eventSubscriber.open();
  }
  @Override
  public void close() {
    super.close();
    eventSubscriber.close();
  }

  /**
   * setAccountData runs first so subclasses hold the account before the view draws it. The
   * balances are stored in state as strings, and marking the information populated switches
   * onAccountSelected to its message branch.
   */
  @Override
  public void onAccountLoaded(Account account, DeeplinkRoute route) {
    setAccountData(account);
    view.showOutageStatus(account);
    view.showAccountInfo(account);
    updateBalances();
    state.setAccountBalance(String.valueOf(account.getBalanceAmount()));
    state.setPastDueBalance(String.valueOf(account.getBalancePastDue()));
    state.setAccountInformationWasPopulated(true);
    fiservMaintenanceHelper.showMaintenanceSheetIfNeeded(state,context);
  }

  @Override
  public void onOutageStatusResponse(OutageStateResponse outageStatusResponse, Date date) {
    bus.post(new HideLoadingIndicatorEvent());
    bus.post(new UpdateOutageStatusEvent(outageStatusResponse, date));
  }

  public void navigateToAccountSummary() {
    bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.ACCOUNT_SUMMARY));
  }

  /**
   * Adds a pending payment from serviceContext, if there is one, to the displayed balances. For
   * example, a pending 25.0 and a formatted value "1,234.50" give 1259.50 shown beside 1234.50 in
   * the amount-due container, and a past due of 40.0 gives 65.0 beside 40.0. Only commas are
   * stripped, so any other character that Double.valueOf cannot parse makes it throw
   * NumberFormatException.
   */
  private void updateBalances() {
    if (serviceContext.getCurrentPaymentAmount() != null) {
      String balanceAmount = serviceContext.getAccount().toAccountView().getFormattedAccountValue().replaceAll(",","");
      Double totalBalance = serviceContext.getCurrentPaymentAmount() + Double.valueOf(balanceAmount);
      view.showBalances(totalBalance,Double.valueOf(balanceAmount), R.id.amount_due_container);
      if (serviceContext.getAccount().getBalancePastDue() != null) {
        Double totalPastDue = serviceContext.getAccount().getBalancePastDue() + serviceContext.getCurrentPaymentAmount();
        Double pastDue = serviceContext.getAccount().getBalancePastDue();
        view.showBalances(totalPastDue,pastDue,R.id.past_due_container);
      }
    }
    // Cleared on every call, even when there is no pending amount, so a payment is added to the
    // balances only once.
    serviceContext.setCurrentPaymentAmount(null);
  }

  private AccountNumber getServiceAccount() {
    return serviceContext.getAccountSummary();
  }


  /**
   * Builds the spoken label: a display name X and street S give "My Account for X " followed by
   * the expanded S, then " account number " and the formatted number. The number comes from
   * serviceContext's summary account, not from the account argument.
   */
  public String buildAccessibilityLabel(@NonNull Account account) {

    String label =
        "My Account for " + account.toBillView().getCustomerDisplayName()
        + " ";
    label = label + cmaAccessibilityManager.expandAddress(account.getPremiseStreet());
    label =
        label
            + " account number "
            + serviceContext.getAccountSummary().getFormattedAccountNumber();
    return label;
  }

  private void navigateToPayBill() {
    trackEvent(new PayBill("account_summary",
        serviceContext.isNoAmountAccount()));
    bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
  }

  /**
   * Hides the loading indicator shown when the rules were requested, before either navigation.
   */
  private void navigateAfterPaymentRules() {
    bus.post(new HideLoadingIndicatorEvent());
    if (servicePayment != null) {
      bus.post(new StartNewActivityEvent(PayBillByFreeACHEditPaymentActivityQtn.class, null,servicePayment));
    } else {
      navigateToPayBill();
    }
  }

  /**
   * Shows the current account again, with a route that leads to no deep-link destination.
   */
  private void openDeepLink() {
    onAccountLoaded(serviceContext.getAccount(),new DeeplinkRoute(DeeplinkDestination.NO_OP, DeeplinkPath.NONE, DeeplinkSource.NONE));
  }

  /**
   * Describes the content of the Account Summary user interface.
   */
  interface AccountSummaryView {

    /**
     * Accesses the clear error method.
     */
    void clearError();

    /**
     * Accesses the show error method.
     */
    void showError(String message);

    /**
     * Accesses the show loading method.
     */
    void showLoading();

    /**
     * Accesses the hide loading method.
     */
    void hideLoading();

    /**
     * Injects the screen title into the user interface.
     *
     * @param title title string
     */
    void showTitle(String title);

    void openScreen(Class<? extends Fragment> targetScreenClass);

    /**
     * Called with the total that includes any pending payment first and the account's own amount
     * second, despite the pastDue name; containerId selects the amount-due or the past-due
     * container.
     */
    void showBalances(Double balance, Double pastDue, int containerId);

    void showAccountInfo(Account account);

    void showOutageStatus(Account accountResponse);
  }

  /**
   * Manages construction of AcctountSummaryPresenter subclasses.
   */
  static class PresenterFactory {

    /**
     * Builds and returns an AccountSummartPresenter object with configuration suitable for the
     * current Account Summary.
     *
     * @param context       the current Context
     * @param view          the Account Summary screen
     * @param state         the current state of the Account Summary
     * @param bus           the current event bus
     * @param serviceContext    container for request data
     * @return configured AccountSummaryPresenter object
     */
    AccountSummaryPresenter createPresenter(Context context, AccountSummaryView view,
                                            DrawerActivityState state, EventBus bus,
                                            @NonNull ServiceContext serviceContext) {

      // SCB is checked first, so an account that is both SCB and no-amount gets
      // DefaultBalancePresenter; every other account falls through to AmountDuePresenter.
      if (serviceContext.isScbAccount()) {
        return new DefaultBalancePresenter(context, view, state, bus);
      } else if (serviceContext.isNoAmountAccount()) {
        return new NoAmountPresenter(context, view, state, bus);
      }
      // Standard Flow
      return new AmountDuePresenter(context, view, state, bus);
    }
  }
}
